/*
 * Reports whether a package is installed by asking the package manager for its info.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.content.Context

object AppInstallChecker {
    val instance get() = this
    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        if (packageName == null) return false

        // A null name returns false, and getPackageInfo throws for an unknown package, so any
        // exception is read as not installed.
        return try {
            context.packageManager.getPackageInfo(packageName, 0)  // 已安装时不会抛异常，返回true
            true
        } catch (e: Exception) {
            false
        }
    }
}
