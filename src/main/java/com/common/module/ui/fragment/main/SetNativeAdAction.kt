/*
 * Moves the oldest cached native ad from the fragment into a dialog.
 */
package com.common.module.ui.fragment.main

import androidx.databinding.ViewDataBinding
import com.common.module.ui.dialog.receive.BaseDialog

private class SetNativeAdAction(
    private val dialog: BaseDialog<out ViewDataBinding>,
    private val fragment: AnswerFragment
) : () -> Unit {
    override fun invoke() {
        // The cache must not be empty here, because removeAt(0) on an empty list throws instead of
        // setting an ad.
        dialog.setNativeAd(fragment.nativeAdCached.removeAt(0))
    }
}
