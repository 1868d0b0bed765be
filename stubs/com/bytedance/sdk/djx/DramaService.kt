// Part of the short-drama SDK (DJX) stand-in: IDJXService over DramaCatalog. Answers on the main
// thread; before DJXSdk.start every call fails with a DJXError.
package com.bytedance.sdk.djx

import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

internal object DramaService : IDJXService {

    private fun <T> answer(callback: IDJXService.IDJXCallback<T>, result: () -> T) {
        DJXSdk.post {
            if (!DJXSdk.isStartSuccess()) {
                callback.onError(DJXError(-1, "DJX not started"))
            } else {
                callback.onSuccess(result(), DJXOthers())
            }
        }
    }

    override fun requestDramaCategoryList(callback: IDJXService.IDJXCallback<List<String>>) =
        answer(callback) { listOf(DramaCatalog.ALL) + DramaCatalog.categories }

    /**
     * orderBy is ignored here, unlike the real service, which sorts by it.
     */
    override fun requestDramaByCategory(
        category: String,
        page: Int,
        count: Int,
        orderBy: Int,
        callback: IDJXService.IDJXCallback<List<DJXDrama>>
    ) = answer(callback) { DramaCatalog.page(DramaCatalog.byCategory(category), page, count) }

    /**
     * isFuzzy is ignored here, while the real service uses it to choose fuzzy search.
     */
    override fun searchDrama(
        query: String,
        isFuzzy: Boolean,
        page: Int,
        count: Int,
        callback: IDJXService.IDJXCallback<List<DJXDrama>>
    ) = answer(callback) { DramaCatalog.page(DramaCatalog.search(query), page, count) }

    override fun getDramaHistory(page: Int, count: Int, callback: IDJXService.IDJXCallback<List<DJXDrama>>) =
        answer(callback) { DramaCatalog.page(DramaCatalog.history(), page, count) }

    override fun getFavorList(page: Int, count: Int, callback: IDJXService.IDJXCallback<List<DJXDrama>>) =
        answer(callback) { DramaCatalog.page(DramaCatalog.favorites(), page, count) }
}
