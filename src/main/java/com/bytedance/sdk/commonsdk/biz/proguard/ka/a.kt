package com.bytedance.sdk.commonsdk.biz.proguard.ka

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Permission check: a.a(activity, permission) is true when the permission is already granted.
 */
class a {
    companion object {
        fun a(activity: Activity, permission: String): Boolean =
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }
}
