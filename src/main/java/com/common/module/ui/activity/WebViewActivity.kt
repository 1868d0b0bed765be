/*
 * Loads the URL passed under the "url" extra in a WebView with JavaScript, DOM storage and a
 * fit-to-width layout without zoom. The screen closes itself when navigation reaches one fixed
 * home address. Back first steps through the page history and closes the activity only when there
 * is nothing to go back to.
 */
package com.common.module.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.common.module.R
import com.common.module.databinding.ActivityWebviewBinding
import com.common.module.ui.base.BaseActivity
import com.gartalia.memjibb.ui.activity.WEBActivity

open class WebViewActivity : BaseActivity() {

    private var webView: WebView? = null
    private var web_url = ""

    private fun ActivityWebviewBinding.initView() {
        web_url = intent.getStringExtra("url").toString()
        // Inside this binding extension, webView is the binding's view, not the nullable activity
        // field, which is assigned only after initView returns.
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Log.d("TAG", "shouldOverrideUrlLoading: " + request?.url)
                // 跳回首页时关闭页面
                if ("https://m.911chaxun.com/" == request?.url.toString()) {
                    finish()
                }
                // Returning false lets the WebView load every link itself, including the one that
                // triggers finish.
                return false
            }
        })

        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(false)
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
        webView.settings.blockNetworkImage = false
        webView.settings.loadsImagesAutomatically = true
        // 新窗口链接在当前页面打开
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.setSupportMultipleWindows(false)
        //自适应屏幕
        webView.settings.useWideViewPort = true
        //打开本地缓存提供JS调用
        webView.settings.domStorageEnabled = true
        // Together with useWideViewPort, this lays the page out at its viewport width and zooms
        // out so it fits the screen.
        webView.settings.loadWithOverviewMode = true
        webView.settings.setGeolocationEnabled(true)
        // Pages can use JavaScript, DOM storage, pop-ups shown in this view and geolocation, but
        // not file access.
        webView.settings.allowFileAccess = false

        webView.fitsSystemWindows = true
        //开启硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webView.loadUrl(web_url)
    }

    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        binding.lifecycleOwner = this
        binding.initView()
        webView = binding.webView
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back walks the page history one step at a time, and the activity closes once no
            // history is left.
            if (webView != null && webView!!.canGoBack()) {
                webView?.goBack()
                return true
            } else {
                finish()
                return true
            }
        }
        return false
    }

    companion object {
        fun startActivity(context: Context, url: String) {
            // The URL goes under the same "url" key that initView reads, but the target is
            // WEBActivity rather than this class.
            val intent = Intent(context, WEBActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
