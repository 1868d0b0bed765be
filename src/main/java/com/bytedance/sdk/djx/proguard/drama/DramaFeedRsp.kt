/*
 * Exposes the base response's data as a list of drama feeds, giving an empty list when there is no
 * data, and also carries a drama and its episode statuses.
 */
package com.bytedance.sdk.djx.proguard.drama

import com.bytedance.sdk.djx.model.DJXEpisodeStatus
import com.bytedance.sdk.djx.model.Drama
import com.bytedance.sdk.djx.model.DramaFeed
import com.bytedance.sdk.djx.net.api.BaseDjxRsp

class DramaFeedRsp : BaseDjxRsp() {

    var drama: Drama? = null

    var episodeStatuses: List<DJXEpisodeStatus>? = null

    fun getDramaFeeds(): List<DramaFeed> {
        return super.getData() as List<DramaFeed>? ?: emptyList()
    }

    override fun getData(): Any? {
        return getDramaFeeds()
    }
}
