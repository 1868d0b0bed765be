// Stand-in for the short-drama SDK's (DJX) error: a code and the message the app shows or logs.
package com.bytedance.sdk.djx.model

class DJXError(@JvmField val code: Int, @JvmField val msg: String) {
    override fun toString(): String = "DJXError(code=$code, msg=$msg)"
}
