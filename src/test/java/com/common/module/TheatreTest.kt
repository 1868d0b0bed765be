/*
 * Follows a drama from the theatre tab's search results to its player and checks the unlock flow.
 * The unlock dialog offers one rewarded video for three episodes, and the receive dialog that
 * follows stores an unlock time. Moving past the unlocked episodes then brings up
 * UnlockErrorDialogFragment instead of a new unlock dialog. Robolectric only records started
 * intents, so each next screen is built from the intent recorded by the previous one.
 */
package com.common.module

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.storage.ConfigPrefs
import com.common.module.databinding.ActivityTheatreResultBinding
import com.common.module.databinding.DialogTheatreUnlockBinding
import com.common.module.databinding.FragmentTheatreBinding
import com.common.module.ui.dialog.UnlockDialogFragment
import com.common.module.ui.dialog.UnlockErrorDialogFragment
import com.common.module.ui.dialog.receive.TheatreReceiveDialog
import com.common.module.ui.fragment.main.TheatreFragment
import com.gartalia.memjibb.ui.activity.MActivity
import com.gartalia.memjibb.ui.activity.THPActivity
import com.gartalia.memjibb.ui.activity.THRActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class TheatreTest : AppTest() {

    /**
     * Collects every TextView under v depth first, visiting each ViewGroup's children in order;
     * any other kind of view contributes nothing.
     */
    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Idles briefly so that the list lays out, checks that it has a height, then taps the holder
     * at adapter position 0; the !! fails if that position is not laid out.
     */
    private fun RecyclerView.clickFirst() {
        idle(100)
        assertHasHeight(this)
        tapOnScreen(findViewHolderForAdapterPosition(0)!!.itemView)
    }

    /**
     * Turns a failed wait into an AssertionError carrying the latest toast and the last 12 logged
     * requests.
     */
    private fun diag(block: () -> Unit) = runCatching(block).onFailure {
        throw AssertionError("toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()} log=${server.requestLog().takeLast(12)}", it)
    }


    @Test
    fun historyDramaUnlocksWithARewardedVideoThenWaits120Seconds() {
        runCatching { server.addUser("13800008831", "123456", null) }
        login("13800008831", "123456")
        // Resetting the stored unlock time to zero lets the later wait detect when the unlock
        // writes a new time.
        ConfigPrefs.setTheatreUnlockTime(0)
        startAds()

        val main = Robolectric.buildActivity(MActivity::class.java).setup().get()
        main.navToPosition(3)
        idle(1000)
        val theatre = main.supportFragmentManager.fragments.filterIsInstance<TheatreFragment>().first()
        DataBindingUtil.findBinding<FragmentTheatreBinding>(theatre.requireView())!!.searchIcon.let { tapOnScreen(it) }
        // THRActivity is built from the intent that the search icon tap recorded on the main
        // activity.
        val results = Robolectric.buildActivity(THRActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = DataBindingUtil.findBinding<ActivityTheatreResultBinding>(
            results.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.recyclerView
        // Results arrive asynchronously, so the test waits until the adapter holds at least one
        // item.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.clickFirst()

        val play = Robolectric.buildActivity(THPActivity::class.java, shadowOf(results).nextStartedActivity).setup().get()
        idle(500)
        // Taps the first TextView in the player window whose text is 下一集.
        val next = { tapOnScreen(texts(play.window.decorView).first { it.text == "下一集" }) }
        val unlockDialog = { play.supportFragmentManager.fragments.filterIsInstance<UnlockDialogFragment>().firstOrNull() }
        // Only when opening the player did not already show the unlock dialog does the test tap
        // next once to bring it up.
        if (unlockDialog() == null) next()
        waitUntil { unlockDialog() != null }
        val unlock = DataBindingUtil.findBinding<DialogTheatreUnlockBinding>(unlockDialog()!!.requireView())!!
        // one rewarded video unlocks three episodes
        assertEquals("观看1个视频即可解锁3集", unlock.priceText.text.toString())
        // Tapping contentLayout accepts the offer, and the receive dialog is expected next.
        tapOnScreen(unlock.contentLayout)

        diag { waitUntil { (ShadowDialog.getLatestDialog() as? TheatreReceiveDialog)?.isShowing == true } }
        tapOnScreen((ShadowDialog.getLatestDialog() as TheatreReceiveDialog).binding.contentLayout)
        // A nonzero unlock time in ConfigPrefs shows that the unlock was recorded, after which the
        // player must show 播放中.
        waitUntil { ConfigPrefs.getTheatreUnlockTime() > 0 }
        assertTrue(texts(play.window.decorView).any { it.text == "播放中" })

        // Three taps on next, 200 ms apart, one for each episode the video unlocked, lead to the
        // wait this test expects.
        repeat(3) { next(); idle(200) }
        waitUntil { play.supportFragmentManager.fragments.any { it is UnlockErrorDialogFragment } }
        // The toast must begin with 请1, and no UnlockDialogFragment may be attached, so the wait
        // blocks playback instead of offering another video.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请1"))
        assertEquals(0, play.supportFragmentManager.fragments.count { it is UnlockDialogFragment })
    }
}
