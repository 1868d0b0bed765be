/*
 * Logs each ad callback event (close result, error message and detail, shown ad name) at error
 * level under the tag "AdUtils".
 */
package com.common.module.logic.util.ad

import android.util.Log
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdShowCallback

class LogAdListener : AdShowCallback {
    override fun close(success: Boolean) {
        Log.e("AdUtils", "close: $success")
    }

    override fun error(errorMsg: String?, errorDetail: String?) {
        Log.e("AdUtils", "error: $errorMsg, $errorDetail")
    }

    override fun show(adName: String?) {
        Log.e("AdUtils", "show: $adName")
    }
}
