// Stand-in for the short-drama SDK's (DJX) base network response: the payload a request returned.
package com.bytedance.sdk.djx.net.api

open class BaseDjxRsp {

    private var data: Any? = null

    open fun getData(): Any? = data
}
