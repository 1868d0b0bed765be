/*
 * Base activity that inflates a data-binding layout and runs its subclass hooks in a fixed order.
 * onCreate sets binding, then calls initView, adjusts the optional status-bar view, and calls
 * initData and then setAdConfig. Last, it subscribes to the contextEvent LiveData of each view
 * model the subclass lists. Every subscription shares one lazily created ContextEventObserver,
 * which wraps a CommonContextEventObserver built for this activity.
 */
package com.common.module.ui.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.bytedance.sdk.commonsdk.biz.proguard.event.ContextEvent as c_2
import com.bytedance.sdk.djx.utils.StatusBarUtil
import com.common.module.logic.event.ContextEventObserver
import com.common.module.ui.binding.addTopMarginWidthStatusBar
import com.common.module.ui.vm.BaseViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class CommonActivity<VB : ViewDataBinding> : AppCompatActivity() {

    abstract fun VB.initView()
    open fun initData() {}
    open fun setAdConfig() {}
    open fun needLogin() = true
    /**
     * Assigned at the start of onCreate, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    abstract fun getLayoutId(): Int
    abstract fun getObserveContextList(): List<BaseViewModel?>

    open fun getOutsizeStatusBarView(): View? = null

    private val contextEventObserver by lazy { CommonContextEventObserver(this) }
    private val mContextEventObserver by lazy { ContextEventObserver(contextEventObserver) }

    /**
     * Page 1 is a pull-to-refresh, so only the refresh ends; any later page also ends load-more.
     * For example, page 3 with noneMore true finishes both and marks that no further pages exist.
     */
    fun SmartRefreshLayout.finish(page: Int, noneMore: Boolean) {
        if (page == 1) {
            finishRefresh()
        } else {
            finishRefresh()
            finishLoadMore()
        }
        setNoMoreData(noneMore)
    }

    fun observeContext(event: LiveData<c_2>) {
        // The observer is bound to this activity's lifecycle, so LiveData drops it when the
        // activity is destroyed.
        event.observe(this, mContextEventObserver)
    }

    fun onBackClick() {
        finishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before initView, because binding is lateinit and initView runs on it.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.initView()
        getOutsizeStatusBarView()?.let {
            StatusBarUtil.setTransparentForWindow(this)
            it.addTopMarginWidthStatusBar()
        }
        initData()
        setAdConfig()

        // Null view models are skipped, and subscriptions start only after all the init hooks have
        // run.
        for (viewModel in getObserveContextList().filterNotNull()) {
            observeContext(viewModel.contextEvent)
        }
    }


    fun addFragment(fragment: Fragment) {
        // The fragment is added without a container and tagged with its simple class name, so two
        // fragments of the same class get the same tag.
        supportFragmentManager.beginTransaction().add(fragment, fragment.javaClass.simpleName).commit()
    }

    fun requireActivity(): CommonActivity<VB> = this

    /**
     * withContext moves the toast onto the main dispatcher, so coroutines on background
     * dispatchers can call it.
     */
    suspend fun CoroutineScope.showToast(string: String) =
        withContext(Dispatchers.Main) { requireActivity().showToast(string) }

    fun showToast(string: String) {
        Toast.makeText(requireActivity(), string, Toast.LENGTH_SHORT).show()
    }
}
