/*
 * Shows a web page in a WebView under a toolbar that carries the page title. The companion builds
 * the launching intent with "title" and "link" extras, which onCreate reads before inflating the
 * layout. The toolbar title is set from the extra first, then replaced by the page's own title
 * when the clients report it. The web view is configured before the URL is loaded. The lifecycle
 * overrides forward pause, resume and destroy to the WebView.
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
import com.gartalia.memjibb.ui.activity.CUActivity

open class CurrencyWebViewActivity : BaseActivity() {

    companion object {
        /**
         * Targets CUActivity, not this class, and passes both values under the same keys onCreate
         * reads back.
         */
        fun startActivity(context: Context, title: String, link: String) {
            val intent = Intent(context, CUActivity::class.java).apply {
                putExtra("title", title)
                putExtra("link", link)
            }
            context.startActivity(intent)
        }
    }

    private var binding : ActivityPrivacyBinding? = null
    private val viewModel: PrivacyViewModel by viewModels()

    /**
     * Inner class so it can reach the activity's binding, which is null until onCreate has run.
     */
    inner class MyWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Uses the WebView's current title rather than the callback argument.
            binding?.toolbar?.title = view.title
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // Sets the title again on finish, in case no title callback arrived, and hides the
            // progress indicator once loading ends.
            binding?.toolbar?.title = view.title
            binding?.progressIndicator?.visibility = View.GONE
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Delegating to the default returns false, so the WebView follows every link itself
            // instead of handing it to another app.
            return super.shouldOverrideUrlLoading(view, request)
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(binding: ActivityPrivacyBinding) {
        binding.webView.run {
            webChromeClient = MyWebChromeClient()
            webViewClient = MyWebViewClient()
            settings.run {
                // Skips the HTTP cache, so each visit fetches the page again.
                cacheMode = WebSettings.LOAD_NO_CACHE
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                loadsImagesAutomatically = true
                allowFileAccess = true
                databaseEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
    }

    /**
     * Placeholders only, because onCreate always overwrites both from the intent extras.
     */
    private var title: String = "百度"
    private var link: String = "http://baidu.com"

    private fun setToolBar(binding: ActivityPrivacyBinding) {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setUp(binding: ActivityPrivacyBinding) {
        binding.webView.loadUrl(link)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model's context events with BaseActivity before any view exists.
        observeContext(viewModel.contextEvent)
        intent.run {
            title = "${getStringExtra("title")}"
            link = "${getStringExtra("link")}"
        }
        DataBindingUtil.setContentView<ActivityPrivacyBinding>(
            this,
            R.layout.activity_privacy
        ).let { binding ->
            binding.lifecycleOwner = this
            // Stored in the field so the clients and lifecycle overrides can reach the views
            // later.
            this.binding = binding
            binding.toolbar?.title = title
            initWebView(binding)
            setUp(binding)
            setToolBar(binding)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is not cleared here, so later safe calls still reach the destroyed view.
        binding?.webView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        binding?.webView?.onPause()
        // pauseTimers is process-wide and affects every WebView, so onResume must call
        // resumeTimers to undo it.
        binding?.webView?.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
        binding?.webView?.resumeTimers()
    }
}
