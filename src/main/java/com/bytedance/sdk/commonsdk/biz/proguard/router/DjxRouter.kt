package com.bytedance.sdk.commonsdk.biz.proguard.router

import android.content.Context
import com.bytedance.sdk.djx.IDJXRouter
import com.bytedance.sdk.djx.model.DJXDrama
import com.common.module.logic.bean.old.TheatrePlayParams
import com.common.module.ui.activity.TheatrePlayActivity

/**
 * Handed to the short-drama SDK (DJXSdkConfig.setRouter): a drama the SDK opens is played on the
 * app's own player page.
 */
object DjxRouter : IDJXRouter {
    override fun openDramaDetail(context: Context, drama: DJXDrama, index: Int) {
        TheatrePlayActivity.startActivity(
            context,
            TheatrePlayParams(drama.id, index, 0, drama.groupId.toString())
        )
    }
}
