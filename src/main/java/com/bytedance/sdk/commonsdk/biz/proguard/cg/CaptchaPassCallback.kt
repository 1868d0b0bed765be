package com.bytedance.sdk.commonsdk.biz.proguard.cg

import com.common.module.ui.dialog.CaptchaDialog

/**
 * CaptchaDialog's pass callback: the dialog, the captcha's rid and its mode.
 */
typealias CaptchaPassCallback = (CaptchaDialog, String, String) -> Unit
