// Stand-in for the short-drama SDK's (DJX) entry point: init and start (start always succeeds once
// init ran; the result is delivered on the main thread), the widget factory and the content
// service. Content is a fixed generated catalogue (DramaCatalog); nothing goes to the network.
package com.bytedance.sdk.djx

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams

object DJXSdk {

    fun interface StartListener {
        fun onStartComplete(isSuccess: Boolean, message: String?, error: DJXError?)
    }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    internal var context: Context? = null
        private set
    internal var config: DJXSdkConfig? = null
        private set
    @Volatile
    private var started = false

    @JvmStatic
    fun init(context: Context, configName: String, config: DJXSdkConfig) {
        this.context = context.applicationContext ?: context
        this.config = config
    }

    @JvmStatic
    fun start(listener: StartListener?) {
        val ok = config != null
        started = ok
        mainHandler.post {
            if (ok) {
                listener?.onStartComplete(true, "success", null)
            } else {
                listener?.onStartComplete(false, "init not called", DJXError(-1, "init not called"))
            }
        }
    }

    @JvmStatic
    fun isStartSuccess(): Boolean = started

    @JvmStatic
    fun factory(): IDJXWidgetFactory = widgetFactory

    @JvmStatic
    fun service(): IDJXService = DramaService

    internal fun post(block: () -> Unit) {
        mainHandler.post(block)
    }

    private val widgetFactory = object : IDJXWidgetFactory {
        override fun createDramaDetail(params: DJXWidgetDramaDetailParams): IDJXWidget =
            DramaDetailWidget(params)
    }
}
