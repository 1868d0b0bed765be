package com.bytedance.sdk.commonsdk.biz.proguard.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativePrepareInfo

/**
 * Binds the materials of a self-rendered AnyThink native ad into the inflated layout: the first
 * text view gets the title, the second the description; the whole layout takes the clicks.
 */
object SelfRenderHelper {
    fun bindSelfRenderView(
        context: Context,
        adMaterial: ATNativeMaterial,
        selfRenderView: View,
        nativePrepareInfo: ATNativePrepareInfo
    ) {
        val textViews = mutableListOf<TextView>()
        collectTextViews(selfRenderView, textViews)
        textViews.getOrNull(0)?.text = adMaterial.title
        textViews.getOrNull(1)?.text = adMaterial.descriptionText
        nativePrepareInfo.clickViewList = mutableListOf(selfRenderView)
    }

    private fun collectTextViews(view: View, out: MutableList<TextView>) {
        if (view is TextView) {
            out.add(view)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                collectTextViews(view.getChildAt(i), out)
            }
        }
    }
}
