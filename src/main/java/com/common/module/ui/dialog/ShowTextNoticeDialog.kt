/*
 * Shows a centred text notice built from title, which has a default value, and content. The action
 * button runs callback and then dismisses the dialog. iconImage, or a touch outside the dialog,
 * only dismisses it.
 */
package com.common.module.ui.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.common.module.R
import com.common.module.databinding.DialogTextNoticeBinding
import com.common.module.ui.dialog.receive.BaseDialog

class ShowTextNoticeDialog(val activity: FragmentActivity,
                           val content: String?,
                           val title:String?="公告",
                           val callback: ()->Unit) : BaseDialog<DialogTextNoticeBinding>(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.messageText.text = title
        binding.titleText.text = content
        // The callback runs before dismiss, so any follow-up it starts begins while the notice is
        // still on screen.
        binding.actionButton.setOnClickListener {
            callback()
            dismiss()
        }
        binding.iconImage.setOnClickListener {
            dismiss()
        }
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        setCanceledOnTouchOutside(true)
    }



    override fun getLayoutId(): Int {
        return R.layout.dialog_text_notice
    }

    override fun widthPrecent(): Float {
        return 0.8f
    }
}
