/*
 * Answers a question correctly through the main activity's answer fragment, then follows the
 * dialogs that appear. The red-packet dialog rejects a tap until its countdown ends and then gives
 * way to RewardAcceptNewDialog. A tap on that dialog sends one adv/reward_accept request and
 * closes it. Dialogs and toasts are read through Robolectric's shadows, and diag wraps the slow
 * waits.
 */
package com.common.module

import androidx.lifecycle.ViewModelProvider
import com.common.module.ui.dialog.RewardAcceptNewDialog
import com.common.module.ui.dialog.receive.AnswerRedPacketDialog
import com.common.module.ui.fragment.main.AnswerFragment
import com.common.module.ui.vm.MainViewModel
import com.gartalia.memjibb.ui.activity.MActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A right answer's red packet: claim after its countdown, watch the rewarded video, then receive the reward. */
class RewardDialogsTest : AppTest() {

    /**
     * Rethrows any failure of block as an AssertionError whose message holds the latest toast, the
     * latest dialog and the last 12 logged requests, keeping the original failure as the cause.
     */
    private fun diag(block: () -> Unit) = runCatching(block).onFailure {
        throw AssertionError("toast=${ShadowToast.getTextOfLatestToast()} dialog=${ShadowDialog.getLatestDialog()} log=${server.requestLog().takeLast(12)}", it)
    }


    @Test
    fun redPacketClaimWaitsForTheCountdownThenReceives() {
        val phone = "13800008841"
        // runCatching discards any failure of addUser, so the phone may already be registered.
        runCatching { server.addUser(phone, "123456", null) }
        server.bindWechat(phone, "wx$phone")
        login(phone, "123456")
        server.setBalance(phone, 0.0, 0.0, 100.0)
        // Ads are started before the main activity is built, since the flow below reaches a
        // rewarded video.
        startAds()

        val main = Robolectric.buildActivity(MActivity::class.java).setup().get()
        main.navToPosition(1)
        idle(1000)
        val answer = main.supportFragmentManager.fragments.filterIsInstance<AnswerFragment>().first()
        val quiz = ViewModelProvider(answer)[MainViewModel::class.java]
        // The question loads asynchronously, so the test waits for it before submitting its stored
        // answer.
        waitUntil { quiz.getCurrentQuestion() != null }
        answer.submit(quiz.getCurrentQuestion()!!.answer)

        diag { waitUntil { (ShadowDialog.getLatestDialog() as? AnswerRedPacketDialog)?.isShowing == true } }
        val redPacket = ShadowDialog.getLatestDialog() as AnswerRedPacketDialog
        tapOnScreen(redPacket.binding.iconLayout)
        // A tap before the countdown ends only shows the countdown_not_finished toast.
        assertEquals(main.getString(R.string.countdown_not_finished), ShadowToast.getTextOfLatestToast())
        // 8200 ms of idle time lets the countdown run out, so the second tap is taken.
        idle(8200)
        tapOnScreen(redPacket.binding.iconLayout)

        // The longer 15_000 limit covers the step between the two dialogs.
        diag { waitUntil(15_000) { (ShadowDialog.getLatestDialog() as? RewardAcceptNewDialog)?.isShowing == true } }
        val accept = ShadowDialog.getLatestDialog() as RewardAcceptNewDialog
        // The red-packet dialog must already be closed once the accept dialog shows.
        assertTrue(!redPacket.isShowing)
        idle(10_200)
        // The count is taken right before the tap, so the assertion below isolates the single
        // request that this tap sends.
        val accepted = server.received("adv/reward_accept").size
        tapOnScreen(accept.binding.iconLayout)
        diag { waitUntil { !accept.isShowing } }
        assertEquals(accepted + 1, server.received("adv/reward_accept").size)
    }
}
