/*
 * Closed set of four request shapes, each carrying paging values that default to page 1 with 20
 * per page.
 */
package com.common.module.logic.bean.old

// 短剧请求
sealed class TheatreRequest {
    // 普通
    data class Normal(
        val categoriesType: String,
        val pageIndex: Int = 1,
        val pageSize: Int = 20,
        val orderBy: Int = 0
    ) : TheatreRequest()

    // 搜索
    data class Search(val keyWord: String, val unknown: Boolean = true, val pageIndex: Int = 1, val pageSize: Int = 20) :
        TheatreRequest()

    // 收藏
    data class Collection(val pageIndex: Int = 1, val pageSize: Int = 20) : TheatreRequest()

    // 最近播放
    data class History(val pageIndex: Int = 1, val pageSize: Int = 20) : TheatreRequest()

    companion object {
        /**
         * Builds a Normal request with a blank categoriesType and every other field at its
         * default.
         */
        val default = Normal("")
    }
}
