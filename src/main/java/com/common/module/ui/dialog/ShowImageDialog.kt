/*
 * Shows a centred dialog with an image loaded through Glide from signTipImage. Tapping the image
 * runs callback and then dismisses the dialog. Tapping leftImage, or touching outside the dialog,
 * only dismisses it. An optional ratio string sets the image's ConstraintLayout dimensionRatio.
 */
package com.common.module.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.common.module.R
import com.common.module.databinding.DialogSignTipBinding
import com.common.module.ui.binding.loadWithGlide
import com.common.module.ui.dialog.receive.BaseDialog

class ShowImageDialog(val activity: FragmentActivity,val signTipImage: String?,
                      val ratio: String?=null,val callback: ()->Unit) : BaseDialog<DialogSignTipBinding>(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a ratio such as "16:9", the view takes that shape and FIT_XY stretches the image to
        // fill it. Without one, FIT_CENTER keeps the image's own proportions inside the view.
        if(ratio!=null){
            binding.rightImage.apply {
                val layoutParams = binding.rightImage.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.let {
                    it.dimensionRatio =  ratio
                    binding.rightImage.layoutParams = it
                }
                scaleType = ImageView.ScaleType.FIT_XY
            }
        }else{
            binding.rightImage.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        binding.rightImage.loadWithGlide(signTipImage)
        binding.rightImage.setOnClickListener {
            // The callback runs before dismiss, so it sees the dialog still showing.
            callback()
            dismiss()
        }
        binding.leftImage.setOnClickListener {
            dismiss()
        }
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        setCanceledOnTouchOutside(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_tip
    }
}
