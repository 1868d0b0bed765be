/*
 * Shows one of two web links from a view model response in a WebView, chosen by an integer "type"
 * extra read in onCreate. onCreate inflates the binding, configures the WebView, starts the view
 * model's fetch and sets up the toolbar. When the response arrives, the observer loads the link
 * matching the type. The two client classes keep the toolbar title in step with the page and hide
 * the progress indicator when loading finishes. The lifecycle overrides pause, resume and destroy
 * the WebView along with the activity.
 */
package com.common.module.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.common.module.R
import com.common.module.databinding.ActivityPrivacyBinding
import com.common.module.ui.base.BaseActivity
import com.common.module.ui.vm.PrivacyViewModel
import com.gartalia.memjibb.ui.activity.PActivity

open class PrivacyActivity : BaseActivity() {

    private var binding: ActivityPrivacyBinding? = null
    /**
     * Defaults to 1 and is overwritten from the intent before setUp registers its observer, so the
     * observer reads the final value.
     */
    private var type = 1
    private val viewModel by viewModels<PrivacyViewModel>()

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(binding: ActivityPrivacyBinding) {
        binding.webView.webChromeClient = MyWebChromeClient()
        binding.webView.webViewClient = MyWebViewClient()
        val settings: WebSettings = binding.webView.settings
        // LOAD_NO_CACHE makes every load fetch from the network instead of reusing cached copies.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.loadsImagesAutomatically = true
        settings.allowFileAccess = true
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.javaScriptEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            binding?.toolbar?.title = view.title
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Returning the default result lets this WebView follow links itself.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView, url: String) {
            binding?.toolbar?.title = view.title
            // The indicator is hidden only here, so it stays visible until the first page
            // finishes.
            binding?.progressIndicator?.visibility = View.GONE
        }
    }

    private fun setToolBar(binding: ActivityPrivacyBinding) {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setUp(binding: ActivityPrivacyBinding) {
        viewModel.getPrivacy()
        // type 1 shows the privacy policy, type 2 the user agreement
        viewModel.privacyResponseBean.observe(this) {
            // Any type other than 1 or 2 leaves the WebView blank, because neither branch loads a
            // URL.
            if (type == 1) {
                binding.webView.loadUrl(it.privacyLink)
            } else if (type == 2) {
                binding.webView.loadUrl(it.userAgreementLink)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeContext(viewModel.contextEvent)
        // A missing extra falls back to 1, the same as the field's default.
        type = intent.getIntExtra("type", 1)
        binding = DataBindingUtil.setContentView<ActivityPrivacyBinding>(
            this, R.layout.activity_privacy
        ).apply {
            // Setting the lifecycle owner lets the binding observe LiveData tied to this activity.
            lifecycleOwner = this@PrivacyActivity
        }
        binding!!.apply {
            initWebView(this)
            setUp(this)
            setToolBar(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.webView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        binding?.webView?.onPause()
        // pauseTimers acts on every WebView in the process, so it is paired with resumeTimers in
        // onResume.
        binding?.webView?.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
        binding?.webView?.resumeTimers()
    }

    companion object {
        fun startActivity(context: Context, type: Int) {
            // The intent targets PActivity, not this class, and carries the type under the same
            // "type" key that onCreate reads.
            val intent = Intent(context, PActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
