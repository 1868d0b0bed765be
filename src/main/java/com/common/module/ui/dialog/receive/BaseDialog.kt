/*
 * Base for reward dialogs. It inflates a data binding from the subclass layout while being
 * constructed. In onCreate it then tells the listener LOADED, sizes the content to a share of the
 * screen and centres it. Subclasses report clicks through ActionListener with an ActionType and an
 * optional payload. They can also offer a container, which setNativeAd fills with an ad view.
 */
package com.common.module.ui.dialog.receive

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bytedance.sdk.commonsdk.biz.proguard.ads.NativeAdHelper
import com.common.module.R

abstract class BaseDialog<T: ViewDataBinding>(context: Context, var listener: ActionListener? = null) : Dialog(context, R.style.ReceiveDialogStyle) {
    /**
     * Built in the base constructor, so getLayoutId runs before any subclass field is set and must
     * not read one.
     */
    val binding: T = createBinding()

    fun <T : ViewDataBinding> createBinding(): T {
        return DataBindingUtil.inflate<T>(layoutInflater, getLayoutId(), window?.decorView as? ViewGroup, false)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun getAdContainer(): ViewGroup? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        listener?.onActionClick(this, ActionType.LOADED, null)
        val displayMetrics = context.resources.displayMetrics
        // Each share is a fraction of the screen: 1080 px times 0.8 would give 864, and the
        // default of 1 fills it.
        val width = (displayMetrics.widthPixels * widthPrecent()).toInt()
        val height = (displayMetrics.heightPixels * heightPrecent()).toInt()
        setContentView(binding.root, ViewGroup.LayoutParams(width, height))

        window?.attributes?.apply {
            // 居中显示
            gravity = Gravity.CENTER
        }

        setCanceledOnTouchOutside(false) // 对话框外部点击不消失
    }

    open fun widthPrecent() = 1f

    open fun heightPrecent() = 1f

    fun setActionListener(listener: ActionListener?) {
        this.listener = listener
    }

    // 为广告容器设置数据并触发渲染
    open fun setNativeAd(nativeAd: NativeAdHelper.NativeAdItem) {
        // Dialogs that offer no container ignore ads.
        val container: ViewGroup = getAdContainer() ?: return

        if (nativeAd.adView != null) {
            val adView = nativeAd.adView
            // 确保 adView 没有被添加到其他地方
            if (adView.parent != null) {
                (adView.parent as? ViewGroup)?.removeView(adView)
            }
            // Old content is cleared first, and render runs only after the ad view is attached.
            container.removeAllViews()
            container.addView(adView)
            val renderBlock = nativeAd.render
            renderBlock()
        }
    }

    enum class ActionType {
        LOADED,
        RECEIVE,
        DOUBLE,
        CLOSE;
    }

    interface ActionListener {
        fun onActionClick(dialog: BaseDialog<*>, actionType: ActionType, params: Any?)
    }
}
