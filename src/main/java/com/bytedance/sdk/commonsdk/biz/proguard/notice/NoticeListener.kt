package com.bytedance.sdk.commonsdk.biz.proguard.notice

import com.common.module.ui.dialog.MainMessageDialog

/**
 * Told when the title of the main-screen notice is tapped, to open the notice's details.
 */
interface NoticeListener {
    fun go2Detils(dialog: MainMessageDialog)
}
