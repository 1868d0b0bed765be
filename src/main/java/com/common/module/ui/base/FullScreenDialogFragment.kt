package com.common.module.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup

/**
 * A BaseDialogFragment whose window fills the screen and is transparent, so the layout itself
 * draws any dimmed backdrop and card. Added to a container it acts as a plain fragment.
 */
open class FullScreenDialogFragment : BaseDialogFragment() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, 0)
	}

	override fun onStart() {
		super.onStart()
		dialog?.window?.apply {
			setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		}
	}
}
