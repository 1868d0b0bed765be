/*
 * Bridges a Retrofit callback to a suspended coroutine. It resumes the coroutine with the whole
 * BaseBean once the body, its code and the call's cancel state pass their checks, and with an
 * exception otherwise.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api

import com.common.module.logic.bean.old.BaseBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BodyCallback<T>(
    private val call: Call<BaseBean<T>>,
    private val continuation: Continuation<BaseBean<T>>
) : Callback<BaseBean<T>> {
    override fun onFailure(call: Call<BaseBean<T>>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<BaseBean<T>>, response: Response<BaseBean<T>>) {
        val baseBean = response.body()
        // Retrofit also reaches onResponse for HTTP error statuses, whose body() is null, so those
        // responses fail here as an IOException.
        if (baseBean == null) {
            onFailure(call, IOException("response body is null"))
        } else {
            ApiException.from(baseBean.code, baseBean.msg)?.let {
                // Returning here keeps the continuation from being resumed a second time, which
                // would throw.
                return@onResponse onFailure(call, it)
            }
            if (this.call.isCanceled()) {
                onFailure(call, IOException("canceled"))
            } else {
                continuation.resume(baseBean)
            }
        }
    }
}
