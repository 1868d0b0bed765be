package com.common.module.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.common.module.R
import com.common.module.databinding.ActivityMainBinding
import com.common.module.logic.bean.main.ThemeData
import com.common.module.ui.base.BaseActivity
import com.common.module.ui.dialog.MainMessageDialog
import com.common.module.ui.fragment.main.ChatFragment
import com.common.module.ui.vm.MainViewModel
import com.common.module.ui.vm.upgrade.ChatViewModel
import com.common.module.ui.vm.upgrade.HomeViewModel
import com.gartalia.memjibb.ui.activity.MActivity
import com.ishumei.smantifraud.SmAntiFraud
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The main screen: a ViewPager2 holding the tabs the bottom navigation shows (home, answer,
 * chat, theatre, invite, mine), switched only from the navigation.
 */
open class MainActivity : BaseActivity() {

    private val viewModel: MainViewModel by viewModels()

    // Activity-scoped, because the tabs look them up in this activity's store.
    internal val chatViewModel: ChatViewModel by viewModels()
    internal val homeViewModel: HomeViewModel by viewModels()

    private lateinit var binding: ActivityMainBinding

    companion object {
        /**
         * 0 normal, 200 WeChat just bound, 403 WeChat user not registered yet (phone binding
         * pending).
         */
        var loginStatus: Int = 0
            @JvmName("updateLoginStatus") set

        fun setLoginStatus(status: Int) {
            loginStatus = status
        }

        /**
         * The bottom bar's menu from theme/setting; SplashActivity fills it before starting this
         * screen, and the bar reads it when it is inflated.
         */
        val themeData: MutableList<ThemeData.NavMenu> = mutableListOf()

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        observeContext(viewModel.contextEvent)
        initPages(binding)
        initData()
    }

    private fun initPages(binding: ActivityMainBinding) {
        val pages = binding.bottomNavigation.getShowedFragments()
        binding.viewPager.isUserInputEnabled = false
        if (pages.isNotEmpty()) {
            // Every tab stays alive, so switching keeps its state.
            binding.viewPager.offscreenPageLimit = pages.size
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment = pages[position].newInstance()
        }
        // The listener gets the position among the visible items, which is the page index.
        binding.bottomNavigation.setOnItemSelectedListener { position ->
            binding.viewPager.setCurrentItem(position, false)
            true
        }
        feedChatMessages(pages)
    }

    /**
     * Asks the shared ChatViewModel for the next chat message and waits the delay it returns; it
     * only consumes messages while the chat tab is the current page, and pauses while stopped.
     */
    private fun feedChatMessages(pages: List<Class<out Fragment>>) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    val isChatPage = pages.getOrNull(binding.viewPager.currentItem) == ChatFragment::class.java
                    delay(chatViewModel.loadNextMessage(isChatPage))
                }
            }
        }
    }

    private fun initData() {
        viewModel.mainNoticeData.observe(this) { bean ->
            val notice = bean.notice ?: return@observe
            // popType 0 means there is nothing to pop up.
            if (notice.popType != 0) {
                MainMessageDialog.getDialog(notice).showDialog()
            }
        }
        viewModel.getNoticeData()
        viewModel.riskRepo(AppState.getUtParam(), SmAntiFraud.getDeviceId().orEmpty())
    }

    /**
     * Selects the tab at [position] among the visible bottom items, as a tap on it would.
     */
    fun navToPosition(position: Int) {
        binding.bottomNavigation.setSelectedItemPosition(position)
    }
}
