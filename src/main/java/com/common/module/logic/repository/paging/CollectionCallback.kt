/*
 * Adapts the SDK's list callback for the favourites query so that loadCollection can suspend until
 * one page of dramas arrives.
 */
package com.common.module.logic.repository.paging

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CollectionCallback(private val continuation: CancellableContinuation<List<DJXDrama>>) :
    IDJXService.IDJXCallback<List<DJXDrama>> {
    override fun onError(error: DJXError) {
        // Throwing the SDK message as an Error lets the paging source turn it into
        // LoadResult.Error.
        continuation.resumeWithException(Error(error.msg))
    }

    override fun onSuccess(list: List<DJXDrama>?, others: DJXOthers?) {
        continuation.resume(list ?: listOf())
    }

}
