/*
 * Puts the short-drama SDK service and the app's API behind one object. requestFlow turns each new
 * request value into a fresh Pager over TheatrePagingSource, loadCategories and loginTheatreInfo
 * bring callback and JSON results back as Result values, and the unlock time is kept in
 * ConfigPrefs.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiException
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiRepository
import com.bytedance.sdk.commonsdk.biz.proguard.location.Logger
import com.bytedance.sdk.commonsdk.biz.proguard.storage.ConfigPrefs
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.common.module.logic.bean.old.BaseBean
import com.common.module.logic.bean.old.TheatreRequest
import com.common.module.logic.bean.old.VideoLoginRequest
import com.common.module.logic.bean.old.VideoLoginResponse
import com.common.module.logic.repository.paging.TheatrePagingSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 短剧数据仓库：分类、分页列表、短剧登录和解锁时间
 */
object TheatreRepository {

    private const val PAGE_SIZE = 20

    /**
     * Fetched from DJXSdk on every access rather than stored in a field.
     */
    private val service: IDJXService get() = DJXSdk.service()

    /**
     * 短剧分页列表，请求参数变化时重新从第一页加载
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun requestFlow(request: LiveData<out TheatreRequest>): Flow<PagingData<DJXDrama>> =
        request.asFlow().flatMapLatest {
            // flatMapLatest cancels the previous Pager's flow whenever the LiveData emits, so only
            // pages of the newest request reach collectors; each page asks for 20 items.
            Pager(PagingConfig(pageSize = PAGE_SIZE)) { TheatrePagingSource(service, it) }.flow
        }

    /**
     * 短剧分类
     */
    suspend fun loadCategories() = runCatching {
        suspendCancellableCoroutine<List<String>> { continuation ->
            service.requestDramaCategoryList(object : IDJXService.IDJXCallback<List<String>> {
                override fun onError(error: DJXError) {
                    // The SDK error's message is wrapped in an Error, which runCatching returns as
                    // a failure.
                    continuation.resumeWithException(Error(error.msg))
                }

                override fun onSuccess(list: List<String>?, others: DJXOthers?) {
                    // A null list counts as success with an empty list.
                    continuation.resume(list ?: listOf())
                }
            })
        }
    }

    /**
     * 短剧登录：由服务端签名，返回签名参数
     */
    suspend fun loginTheatreInfo() = runCatching {
        val raw = ApiRepository.videoLogin(VideoLoginRequest("1.0"))
        val type = object : TypeToken<BaseBean<VideoLoginResponse>>() {}.type
        // The raw result is written back to JSON and reread as BaseBean<VideoLoginResponse>; the
        // TypeToken keeps the generic argument, which a plain class literal would lose.
        val bean: BaseBean<VideoLoginResponse> = Gson().run { fromJson(toJson(raw), type) }
        // A non-200 code throws the mapped ApiException, which runCatching returns as a failure; a
        // 200 goes on to return signParam.
        ApiException.from(bean.code, bean.msg)?.let { throw it }
        Logger.logDebug("TheatreRepository", "loginTheatreInfo: ${bean.data.signParam}")
        bean.data.signParam
    }

    /**
     * 上次解锁短剧的时间（毫秒）
     */
    fun getTheatreTime(): Long = ConfigPrefs.getTheatreUnlockTime()

    fun saveTheatreTime(time: Long) {
        ConfigPrefs.setTheatreUnlockTime(time)
    }
}
