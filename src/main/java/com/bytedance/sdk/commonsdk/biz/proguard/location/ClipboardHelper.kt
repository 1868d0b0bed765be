/*
 * Copies text to the system clipboard under the label "text" and shows a short toast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

object ClipboardHelper {
    val instance get() = this
    /**
     * 拷贝
     */
    fun copyText(context: Context, text: String?, toastMessage: String? = null) {
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        val clip = ClipData.newPlainText("text", text)
        clipboard?.setPrimaryClip(clip)
        // A null toastMessage falls back to the default success text.
        Toast.makeText(context, toastMessage ?: "复制成功", Toast.LENGTH_SHORT).show()
    }
}
