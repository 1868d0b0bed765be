package com.bytedance.sdk.commonsdk.biz.proguard.dialog

/**
 * Told when a dialog is closed by its close control.
 */
interface DialogCloseListener {
    fun dialogClose()
}
