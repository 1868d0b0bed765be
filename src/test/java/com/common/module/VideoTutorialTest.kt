/*
 * Opens the video tutorials from the home fragment, switches to the second category and taps its
 * first course. It checks that the detail player plays, pauses on pause, and returns to idle once
 * the activity is torn down. The waits poll the server's request log and the UI together, because
 * tab selection and course loads reply asynchronously.
 */
package com.common.module

import android.view.View
import androidx.databinding.DataBindingUtil
import com.common.module.databinding.ActivityVideoDetailBinding
import com.common.module.databinding.ActivityVideoTutorialBinding
import com.common.module.databinding.FragmentHomeBinding
import com.common.module.ui.fragment.main.HomeFragment
import com.gartalia.memjibb.ui.activity.MActivity
import com.gartalia.memjibb.ui.activity.VDActivity
import com.gartalia.memjibb.ui.activity.VTActivity
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class VideoTutorialTest : AppTest() {

    @Test
    fun tutorialsFromHomeOpenAndReleaseThePlayer() {
        runCatching { server.addUser("13800008811", "123456", null) }
        login("13800008811", "123456")
        val main = Robolectric.buildActivity(MActivity::class.java).setup().get()
        idle(1000)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        DataBindingUtil.findBinding<FragmentHomeBinding>(home.requireView())!!.videoTutorialIconView.let { tapOnScreen(it) }

        // VTActivity is built from the intent that the tutorial icon tap recorded on the main
        // activity.
        val tutorials = Robolectric.buildActivity(VTActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val binding = binding<ActivityVideoTutorialBinding>(tutorials)
        // Three tabs and four items in the first list mark the first load as done.
        waitUntil { binding.tabLayout.tabCount == 3 && binding.videoRecycler.adapter?.itemCount == 4 }
        // the first category may be asked for twice (its tab and the category load): let both replies land
        var courses = -1
        // Polls until the count of school/courses requests is the same on two checks 300 ms apart;
        // courses starts at -1, so the first check can never match.
        waitUntil { server.received("school/courses").size.let { (it == courses).also { _ -> courses = it; Thread.sleep(300) } } }
        idle(500)
        tapOnScreen(binding.tabLayout.getTabAt(1)!!.view)
        // The second tab must send a body containing cate_id 2; on timeout the message lists the
        // bodies seen and the tab state.
        runCatching { waitUntil { server.received("school/courses").any { it.contains("\"cate_id\":2") } } }.onFailure {
            throw AssertionError("courses=${server.received("school/courses")} tabs=${binding.tabLayout.tabCount} sel=${binding.tabLayout.selectedTabPosition}")
        }
        // the second category's courses replace the list once their reply is in: tap its first course
        var intent: android.content.Intent? = null
        // Each pass taps position 0 again until a started intent links to static/video/201.mp4
        // under the server's base url, since a tap made before the new courses land may open
        // another course.
        waitUntil {
            assertHasHeight(binding.videoRecycler)
            binding.videoRecycler.findViewHolderForAdapterPosition(0)?.itemView?.let { tapOnScreen(it) }
            // The elvis keeps the previous intent when this pass started none.
            intent = shadowOf(tutorials).nextStartedActivity ?: intent
            intent?.getStringExtra("link") == server.baseUrl + "static/video/201.mp4"
        }
        // The controller is kept, not just the activity, so the test can drive pause, resume, stop
        // and destroy below.
        val detail = Robolectric.buildActivity(VDActivity::class.java, intent!!).setup()
        val player = binding<ActivityVideoDetailBinding>(detail.get()).videoPlayer
        assertEquals(StandardGSYVideoPlayer.STATE_PLAYING, player.currentState)
        detail.pause()
        assertEquals(StandardGSYVideoPlayer.STATE_PAUSE, player.currentState)
        detail.resume()
        // After the full teardown the player must be back in STATE_IDLE.
        detail.pause().stop().destroy()
        assertEquals(StandardGSYVideoPlayer.STATE_IDLE, player.currentState)
    }
}
