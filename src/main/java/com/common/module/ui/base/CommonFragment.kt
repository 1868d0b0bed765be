/*
 * Base fragment with the same hook pattern as the activity, built around the view lifecycle.
 * onCreateView inflates the binding, and onViewCreated then runs initView, initData and
 * setAdConfig before subscribing to each listed view model's contextEvent. The fragment is also
 * the callback for its CommonContextEventObserver, and onVerifySuccess forwards to reloadData. A
 * lazily created loading dialog backs showLoading and hideLoading.
 */
package com.common.module.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.bytedance.sdk.commonsdk.biz.proguard.event.ContextEvent as c_2
import com.common.module.logic.event.ContextEventObserver
import com.common.module.ui.dialog.LoadingProgressDialog
import com.common.module.ui.vm.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class CommonFragment<VB : ViewDataBinding> : Fragment(),
    CommonContextEventObserver.EventObserverCallback {

    lateinit var binding: VB

    abstract fun VB.initView()
    open fun initData() {}
    open fun setAdConfig() {}
    open fun reloadData() {}
    abstract fun getLayoutId(): Int

    /**
     * Built on first use with requireContext, so the first showLoading or hideLoading must happen
     * while the fragment is attached.
     */
    val loadingProgressDialog: LoadingProgressDialog by lazy { LoadingProgressDialog(requireContext()) }
    open fun getObserveContextList(): List<BaseViewModel?> = emptyList()

    /**
     * The fragment is passed twice, once as the owner and once as the EventObserverCallback that
     * receives onVerifySuccess.
     */
    val contextEventObserver by lazy { CommonContextEventObserver(this, this) }
    private val mContextEventObserver by lazy { ContextEventObserver(contextEventObserver) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If inflation yields null, binding stays unset and no view is returned.
        createBinding(inflater, container)?.let {
            binding = it
            return it.root
        }
        return null
    }


    fun observeContext(event: LiveData<c_2>?) {
        if (event != null) {
            // Observing with viewLifecycleOwner ends the subscription when the view is destroyed,
            // and each new onViewCreated subscribes again.
            event.observe(this.viewLifecycleOwner, mContextEventObserver)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initView()
        initData()
        setAdConfig()
        // Null entries are passed through as null events, which observeContext ignores.
        for (viewModel in getObserveContextList()) {
            observeContext(viewModel?.contextEvent)
        }
    }


    open fun addFragment(fragment: Fragment) {
        // The child is added to childFragmentManager without a container and tagged with its
        // class's simple name.
        childFragmentManager.beginTransaction().add(fragment, fragment.javaClass.simpleName)
            .commit()
    }


    fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        return DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
    }

    fun showLoading(msg: String? = null) {
        loadingProgressDialog.show(msg)
    }

    fun hideLoading() {
        loadingProgressDialog.dismiss()
    }

    suspend fun CoroutineScope.showToast(string: String) =
        withContext(Dispatchers.Main) { this@CommonFragment.showToast(string) }

    fun toast(msg: String) {
        // Uses requireContext while showToast uses requireActivity, and both throw if the fragment
        // is detached.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    fun showToast(string: String) {
        Toast.makeText(requireActivity(), string, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called through the callback interface; the default reloadData does nothing.
     */
    override fun onVerifySuccess() {
        reloadData()
    }

}
