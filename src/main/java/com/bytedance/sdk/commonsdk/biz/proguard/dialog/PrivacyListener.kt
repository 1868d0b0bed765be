package com.bytedance.sdk.commonsdk.biz.proguard.dialog

/**
 * The privacy dialog's answers: agree, disagree, or open a policy page (1 privacy policy,
 * 2 user agreement).
 */
interface PrivacyListener {
    fun agree()
    fun disagree()
    fun showPrivacy(position: Int)
}
