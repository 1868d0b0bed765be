package com.bytedance.sdk.commonsdk.biz.proguard.callback

/**
 * Events of a shown ad. show gets the network's ad info where it gives one (sent on to adv/counting).
 */
interface AdShowCallback {
    fun show(adInfo: String? = null)

    fun error(code: String?, msg: String?)

    fun close(complete: Boolean)
}
