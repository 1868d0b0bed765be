/*
 * Robolectric test of PlaySpeedManager. After the SDK is initialised, a global speed of 5 is
 * stored. The static globalSpeed field is then reset, so the manager must read the stored value
 * back.
 */
package com.bytedance.sdk.djx.proguard.speed

import com.bytedance.sdk.djx.DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA
import com.bytedance.sdk.djx.DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_EPISODE
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlaySpeedManagerTest {

    @Test
    fun speedsAreClampedAndANewDramaGetsTheStoredGlobalSpeed() {
        DJXSdk.init(RuntimeEnvironment.getApplication(), "SDK_Setting.json", DJXSdkConfig.Builder().build())
        PlaySpeedManager.setGlobalSpeed(5f)
        // A new process: the global speed is read back from the preferences.
        PlaySpeedManager::class.java.getDeclaredField("globalSpeed").apply { isAccessible = true }.setFloat(null, 0f)

        // Created after the reset, so the manager starts without the in-memory global speed.
        val manager = PlaySpeedManager()
        // -1 is outside the allowed range, and the manager reports 1 instead.
        manager.setSpeed(-1f, DJX_VIDEO_SPEED_SCOPE_DRAMA)
        assertEquals(1f, manager.getSpeed())
        manager.setSpeed(1.5f, DJX_VIDEO_SPEED_SCOPE_EPISODE)
        assertEquals(1.5f, manager.getSpeed())
        // The first request for drama 7 gets the stored global speed, and the stored 5 comes back
        // as 3. The second request for the same drama gets 1.
        assertEquals(3f, manager.getSpeedForDrama(7L))
        assertEquals(1f, manager.getSpeedForDrama(7L))
    }
}
