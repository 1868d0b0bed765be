/*
 * Tracks playback speed at three levels: a global speed in the companion that every instance
 * shares and that is saved to preferences, plus a drama speed and an episode speed held by each
 * instance. A value of 0 means unset, so reads fall back to the global speed, which is loaded from
 * preferences on first use.
 */
package com.bytedance.sdk.djx.proguard.speed

import com.bytedance.sdk.djx.DJXPlaySpeedScope
import com.bytedance.sdk.djx.core.business.budrama.b
import com.bytedance.sdk.djx.model.ev.BEGlobalSpeedUpdate
import com.bytedance.sdk.djx.utils.SP
import com.bytedance.sdk.djx.utils.bus.DJXBus

/**
 * 管理调速策略及速度
 */
class PlaySpeedManager {

    private var dramaSpeed = 0f

    private var episodeSpeed = 0f

    private var lastDramaId = 0L

    fun resetSpeed() {
        dramaSpeed = globalSpeed
        episodeSpeed = globalSpeed
    }

    fun getSpeed(): Float {
        return if (episodeSpeed == 0f) loadGlobalSpeed() else episodeSpeed
    }

    /**
     * Preferences are read only while the shared value is still 0; when nothing was saved, the
     * default of 1 is used.
     */
    fun loadGlobalSpeed(): Float {
        if (globalSpeed == 0f) {
            globalSpeed = SP.ttPlayerGlobalSpeed().getFloat(
                TT_PLAYER_GLOBAL_SPEED,
                DEFAULT_GLOBAL_SPEED
            )
        }
        return globalSpeed
    }

    /**
     * Clamps the input to the range above 0 up to 3: 0 or -2 becomes 1, 5 becomes 3, and 1.5 is
     * kept. The drama scope also overwrites the episode speed; any other scope changes nothing.
     */
    fun setSpeed(input: Float, scope: DJXPlaySpeedScope) {
        val speed = when {
            input <= 0f -> {
                1f
            }

            input > 3f -> {
                3f
            }

            else -> {
                input
            }
        }
        when (scope) {
            DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA -> {
                dramaSpeed = speed
                episodeSpeed = speed
            }

            DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_EPISODE -> {
                episodeSpeed = speed
            }

            else -> {
            }
        }
    }

    fun getSpeedForDrama(dramaId: Long): Float {
        // A different dramaId is recorded and gets the global speed, so the drama speed is
        // returned only while the same drama is asked for again.
        if (dramaSpeed == 0f || lastDramaId != dramaId) {
            lastDramaId = dramaId
            return loadGlobalSpeed()
        }
        return dramaSpeed
    }

    companion object {

        private const val TT_PLAYER_GLOBAL_SPEED = "djxsdk_tt_player_global_speed"

        private const val DEFAULT_GLOBAL_SPEED = 1F

        private var globalSpeed: Float = 0f

        @JvmStatic
        fun setGlobalSpeed(input: Float) {
            // Uses the same clamp as setSpeed, then saves the result and posts a global speed
            // update event on the bus.
            globalSpeed = input
            when {
                input <= 0f -> {
                    globalSpeed = 1f
                }

                input > 3f -> {
                    globalSpeed = 3f
                }
            }
            SP.ttPlayerGlobalSpeed().put(
                TT_PLAYER_GLOBAL_SPEED, globalSpeed
            )
            DJXBus.getInstance().sendEvent(BEGlobalSpeedUpdate.build())
            b().a(globalSpeed)
        }
    }
}
