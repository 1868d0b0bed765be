// Stand-in for the short-drama SDK's (DJX) content service (DJXSdk.service()): category list,
// paged category lists, search, watch history and favourites. Pages are 1-based; page p with
// count c covers items (p - 1) * c until p * c. Results arrive on the main thread.
package com.bytedance.sdk.djx

import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

interface IDJXService {

    fun requestDramaCategoryList(callback: IDJXCallback<List<String>>)

    fun requestDramaByCategory(
        category: String,
        page: Int,
        count: Int,
        orderBy: Int,
        callback: IDJXCallback<List<DJXDrama>>
    )

    fun searchDrama(
        query: String,
        isFuzzy: Boolean,
        page: Int,
        count: Int,
        callback: IDJXCallback<List<DJXDrama>>
    )

    fun getDramaHistory(page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>)

    fun getFavorList(page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>)

    interface IDJXCallback<T> {
        fun onError(error: DJXError)
        fun onSuccess(list: T?, others: DJXOthers?)
    }
}
