/*
 * Serves pages of dramas to Android Paging from the SDK service, picking the query by the
 * TheatreRequest subtype. Each load copies the request with the page index and size, suspends
 * until the matching callback answers, and derives neighbouring page keys; any throw becomes
 * LoadResult.Error.
 */
package com.common.module.logic.repository.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.common.module.logic.bean.old.TheatreRequest
import kotlinx.coroutines.suspendCancellableCoroutine

class TheatrePagingSource(private val service: IDJXService, private val request: TheatreRequest) :
    PagingSource<Int, DJXDrama>() {

    /**
     * Null makes each refresh after invalidation restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DJXDrama>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DJXDrama> {
        try {
            var pageIndex = params.key ?: 1
            var pageSize = params.loadSize
            // Only the first load, a refresh with no key, keeps Paging's loadSize; every later
            // load asks for 20 items.
            val refresh = (params is LoadParams.Refresh) && params.key == null
            if (!refresh) {
                // 非首次刷新时每页固定20条
                pageSize = 20
            }
            val response: List<DJXDrama> = when (request) {
                is TheatreRequest.Normal -> loadNormal(request.copy(pageIndex = pageIndex, pageSize = pageSize))
                is TheatreRequest.Search -> loadSearch(request.copy(pageIndex = pageIndex, pageSize = pageSize))
                is TheatreRequest.History -> loadHistory(request.copy(pageIndex = pageIndex, pageSize = pageSize))
                is TheatreRequest.Collection -> loadCollection(request.copy(pageIndex = pageIndex, pageSize = pageSize))
            }
            // A page shorter than requested ends appending.
            val nextKey = if (response.size < pageSize) {
                // 最后一页
                null
            } else {
                if (!refresh) {
                    pageIndex + 1
                } else {
                    // The first load spans several 20-item pages: with loadSize 60 it fetches
                    // items 1–60 as page 1, so the next key is 1 + 60 / 20 = 4.
                    pageIndex + params.loadSize / 20
                }
            }
            // Keys start at 1, so page 1 stops prepending.
            val prevKey = if (pageIndex != 1) {
                pageIndex - 1
            } else {
                null
            }
            return LoadResult.Page(
                data = response,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Throwable) {
            return LoadResult.Error(e)
        }
    }

    /**
     * Suspends until the SDK calls back, returning the page or throwing its error; the three
     * loaders below work the same way.
     */
    private suspend fun loadNormal(request: TheatreRequest.Normal) = suspendCancellableCoroutine<List<DJXDrama>> {
        service.requestDramaByCategory(
            request.categoriesType,
            request.pageIndex,
            request.pageSize,
            request.orderBy,
            NormalCallback(it)
        )
    }

    private suspend fun loadSearch(request: TheatreRequest.Search) = suspendCancellableCoroutine<List<DJXDrama>> {
        service.searchDrama(request.keyWord, true, request.pageIndex, request.pageSize, SearchCallback(it))
    }

    private suspend fun loadHistory(request: TheatreRequest.History) = suspendCancellableCoroutine<List<DJXDrama>> {
        service.getDramaHistory(request.pageIndex, request.pageSize, HistoryCallback(it))
    }

    private suspend fun loadCollection(request: TheatreRequest.Collection) = suspendCancellableCoroutine<List<DJXDrama>> {
        service.getFavorList(request.pageIndex, request.pageSize, CollectionCallback(it))
    }

}
