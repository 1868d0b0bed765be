// Stand-in for the short-drama SDK's (DJX) drama players' speed control: the stand-in player plays
// no media, so the speed the players are to play at is only kept.
package com.bytedance.sdk.djx.core.business.budrama

class b {

    fun a(speed: Float) {
        playerSpeed = speed
    }

    companion object {
        @Volatile
        private var playerSpeed = 1f
    }
}
