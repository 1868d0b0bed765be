// Stand-in for the short-drama SDK's (DJX) init configuration, built with Builder; carries the
// app's router.
package com.bytedance.sdk.djx

class DJXSdkConfig private constructor(val isDebug: Boolean, val isNewUser: Boolean) {

    var router: IDJXRouter? = null
        private set

    fun setRouter(router: IDJXRouter) {
        this.router = router
    }

    class Builder {
        private var debug = false
        private var newUser = false

        fun debug(debug: Boolean) = apply { this.debug = debug }
        fun newUser(newUser: Boolean) = apply { this.newUser = newUser }
        fun build() = DJXSdkConfig(debug, newUser)
    }
}
