/*
 * Performs the same checks as BodyCallback, but resumes the coroutine with only baseBean.data, the
 * value that awaitCall returns.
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

class ResponseCallback<T>(
    private val call: Call<BaseBean<T>>,
    private val continuation: Continuation<T>
) : Callback<BaseBean<T>> {
    override fun onFailure(call: Call<BaseBean<T>>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<BaseBean<T>>, response: Response<BaseBean<T>>) {
        val baseBean = response.body()
        if (baseBean == null) {
            onFailure(call, IOException("response body is null"))
        } else {
            // A non-null ApiException.from result ends the call with that exception. A null result
            // lets it continue to the cancel check.
            ApiException.from(baseBean.code, baseBean.msg)?.let {
                return@onResponse onFailure(call, it)
            }
            // A canceled call fails even when its body and code were acceptable.
            if (this.call.isCanceled()) {
                onFailure(call, IOException("canceled"))
            } else {
                continuation.resume(baseBean.data)
            }
        }
    }
}
