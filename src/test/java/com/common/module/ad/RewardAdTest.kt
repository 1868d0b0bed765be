/*
 * Drives the rewarded-video flow end to end under Robolectric. Each test signs a user in, has the
 * server name one ad network, saves that config and restarts the ad SDK, then builds a
 * FragmentActivity with an ad view model attached. Videos are started through delayReward and
 * RewardAdHelper, or for the theatre path through RewardVideoManager directly. Results are checked
 * against the server's request log and the user's gold balance. Coroutine and listener results
 * land in local nullable vars, and each check must wait for its var to become non-null before
 * reading it.
 */
package com.common.module.ad

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdCallback
import com.bytedance.sdk.commonsdk.biz.proguard.ads.RewardAdHelper
import com.bytedance.sdk.commonsdk.biz.proguard.banner.AdSdkRegistry
import com.bytedance.sdk.commonsdk.biz.proguard.banner.RewardVideoManager
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdLoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RewardAdCallback
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RewardResult
import com.bytedance.sdk.commonsdk.biz.proguard.platform.AdPlatform2
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.bytedance.sdk.commonsdk.biz.proguard.storage.ConfigPrefs
import com.common.module.AppTest
import com.common.module.logic.bean.old.AnswerCorrect
import com.common.module.logic.bean.old.AnswerReward
import com.common.module.logic.bean.old.NativeAd
import com.common.module.logic.bean.old.RewardAd
import com.common.module.logic.bean.old.RewardResponseBean
import com.common.module.logic.bean.old.Theatre
import com.common.module.logic.bean.old.TheatreReward
import com.common.module.logic.event.ContextEventObserver
import com.common.module.ui.base.CommonContextEventObserver
import com.common.module.ui.dialog.NeedRestartDialog
import com.common.module.ui.dialog.RewardProgressDialog.Companion.delayReward
import com.common.module.ui.vm.AdViewModel
import com.common.module.ui.vm.NewAdViewModel
import com.gartalia.memjibb.MApplication
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The ad layer as the quiz, chat and theatre screens call it, against the stand-in networks and backend. */
class RewardAdTest : AppTest() {

    /**
     * A getter, not a stored value, so it reads RuntimeEnvironment on every access. The cast is
     * needed because restart calls initAds and reads adInitSuccess.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MApplication

    /** The restart NeedRestartDialog asks for: a new process starts the saved network. */
    private fun restart() {
        // The cached config is cleared first so initAds reads the network saved in prefs, as a new
        // process would. The wait needs both the registry and the application to report success,
        // so no ad call runs before the SDK is up.
        forgetAdConfig()
        app.initAds()
        waitUntil { AdSdkRegistry.isSdkInitialized() && app.adInitSuccess }
    }

    /** The ad-unit config names [adn]: the app saves it on its next ad-unit request, then restarts on it. */
    private fun startAds(phone: String, adn: String) {
        // The user is added only when the server does not know the phone, so the same number can
        // be started again without being added twice.
        if (runCatching { server.userCodeOf(phone) }.isFailure) server.addUser(phone, "123456", null)
        login(phone)
        ConfigPrefs.setUserAgreed()
        // Order matters here. The server must name the network before the cache is cleared, and
        // the ad-unit request then brings that config into prefs. Only the restart afterwards
        // picks it up.
        server.setAdNetwork(adn)
        forgetAdConfig()
        // runBlocking is used because the test thread has no coroutine scope. The native-ad unit
        // itself is not used; the request is made for the config it saves.
        runBlocking { AppRepository.instance.requestAdUnit(NativeAd, AnswerCorrect.code) }
        restart()
    }

    /**
     * Returns the activity together with a NewAdViewModel scoped to it. The observer makes the
     * view model's context events act on this activity as they do on real screens.
     */
    private fun screen(): Pair<FragmentActivity, NewAdViewModel> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[NewAdViewModel::class.java]
        // Joined as CommonActivity/CommonFragment join their view models' context events.
        vm.contextEvent.observe(activity, ContextEventObserver(CommonContextEventObserver(activity)))
        return activity to vm
    }

    /** The quiz's red-packet flow (AnswerFragment.dealRedPacketAction): a video, then its close. */
    private fun watchVideo(activity: FragmentActivity, vm: NewAdViewModel): Pair<NewAdViewModel.AdInfo, Boolean> {
        // Set only by videoClose, so it stays null until the video closes, which is what the wait
        // below checks.
        var closed: Pair<NewAdViewModel.AdInfo, Boolean>? = null
        val helper = RewardAdHelper(activity, object : AdCallback {
            override fun videoClose(adInfo: NewAdViewModel.AdInfo, complete: Boolean) {
                closed = adInfo to complete
            }
        })
        // delayReward runs the unit request and passes its dialog and the ad info to the helper,
        // which loads and shows the video.
        activity.delayReward({ vm.getRewardAdUnitAsync(AnswerCorrect, AnswerReward, null) }) { dialog, info ->
            helper.loadRewardAd(info, dialog)
        }
        waitUntil { closed != null }
        // This is non-null here because the wait only returns after the callback has set it.
        return closed!!
    }

    @Test
    fun adUnitNamingAnotherNetworkSavesItAndAsksForRestart() {
        // Starts on gromore and checks that the registry really runs AdStateTouTiao, so the later
        // switch is a real change of network.
        startAds("13700000601", "gromore")
        assertTrue(AdSdkRegistry.currentPlatform().getOrThrow() is AdPlatform2.AdStateTouTiao)
        val (activity, vm) = screen()

        server.setAdNetwork("taku")
        var unit: Result<NewAdViewModel.AdInfo?>? = null
        // The result is wrapped in Result so that a null unit still ends the wait. A bare nullable
        // var could not tell "not returned yet" from "returned null".
        activity.lifecycleScope.launch { unit = Result.success(vm.getRewardAdUnitAsync(AnswerCorrect, AnswerReward)) }
        waitUntil { unit != null }
        // No unit is handed out once the network has changed; the new name is saved to prefs
        // instead.
        assertEquals(null, unit!!.getOrThrow())
        assertEquals("taku", ConfigPrefs.getAdPlatform())
        // Lets 3.5 s of scheduled work run before the restart dialog is looked up by its tag.
        idle(3500)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("NeedRestartDialog") is NeedRestartDialog)

        // After the restart, the registry must run AdStateAnythink built from the saved id and
        // key, with its flag false.
        restart()
        val platform = AdSdkRegistry.currentPlatform().getOrThrow()
        assertEquals(AdPlatform2.AdStateAnythink("a_standin_taku", "k_standin_taku", false), platform)
    }

    @Test
    fun rewardedVideoIsVerifiedAndPaysOnEachNetwork() {
        // Each network gets its own phone built from the index (13700000610, 13700000611,
        // 13700000612), so the balances of different rounds never mix.
        for ((i, adn) in listOf("gromore", "gdt_union", "taku").withIndex()) {
            val phone = "1370000061$i"
            startAds(phone, adn)
            val (activity, vm) = screen()
            // The balance is read before the video, so the final check covers both the fetched
            // reward and the accept.
            val gold = server.gold(phone)
            val (info, reward) = watchVideoAndGetReward(phone, activity, vm)

            var accepted: Boolean? = null
            // The accept uses the same ad info that the reward was fetched with.
            activity.lifecycleScope.launch { accepted = vm.rewardAcceptAsync(info) }
            waitUntil { accepted != null }
            assertTrue(accepted!!)
            // The balance ends twice the reward above the start: once when the reward is fetched,
            // and once on accept. For example, 50 gold and a reward of 10 end at 70. The 0.001
            // delta absorbs double rounding.
            assertEquals(gold + 2 * reward.goldRewardAmount.toDouble(), server.gold(phone), 0.001)
        }
    }

    /** A video watched to the end, verified by the backend and paid. */
    private fun watchVideoAndGetReward(phone: String, activity: FragmentActivity, vm: NewAdViewModel): Pair<NewAdViewModel.AdInfo, RewardResponseBean> {
        val gold = server.gold(phone)
        // Counts the earlier verify requests, so the check below proves this video sent exactly
        // one.
        val verifies = server.received("adv/reward_verify").size
        val (info, complete) = watchVideo(activity, vm)
        // The video must close as complete before the reward is fetched.
        assertTrue(complete)
        var reward: RewardResponseBean? = null
        activity.lifecycleScope.launch { reward = vm.getRewardInfoAsync(info) }
        waitUntil { reward != null }
        // The backend pays only for a verification whose N.s signature it accepted.
        assertEquals(verifies + 1, server.received("adv/reward_verify").size)
        // isReward 1 must come with a balance grown by exactly goldRewardAmount at this point.
        assertEquals(1, reward!!.isReward)
        assertEquals(gold + reward!!.goldRewardAmount.toDouble(), server.gold(phone), 0.001)
        // The info is returned so callers can go on to accept the same reward.
        return info to reward!!
    }

    /** A second video on the same GDT unit reports to its own load (its own record), so it is paid too. */
    @Test
    fun secondGdtVideoOnTheSameUnitIsVerifiedAndPaid() {
        val phone = "13700000640"
        startAds(phone, "gdt_union")
        val (activity, vm) = screen()
        repeat(2) {
            // Called before both rounds, including the first, so each round starts from the same
            // state.
            forgetLastReward()
            watchVideoAndGetReward(phone, activity, vm)
        }
    }

    @Test
    fun rewardedVideosAreThirtySecondsApart() {
        startAds("13700000620", "gromore")
        val (activity, vm) = screen()
        watchVideo(activity, vm)
        // Asked right after a video closed, canLoadAd(true) refuses and reports the remaining
        // wait, which must lie in 1..30. The assertion message shows that interval if it fails.
        val bean = vm.canLoadAd(true)
        assertFalse(bean.canLoadAd)
        assertTrue("${bean.interval}", bean.interval in 1..30)
        // 31 s pass (the app reads System.currentTimeMillis, which idling does not move).
        AppRepository::class.java.getDeclaredField("lastRewardTime").apply { isAccessible = true }
            .let { it.setLong(null, it.getLong(null) - 31) }
        assertTrue(vm.canLoadAd(true).canLoadAd)
    }

    /** TheatrePlayActivity's unlock: AdViewModel verifies on reward arrival, then fetches and accepts the reward. */
    @Test
    fun theatreUnlockVideoIsVerifiedAndAccepted() {
        val phone = "13700000630"
        startAds(phone, "taku")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[AdViewModel::class.java]
        val gold = server.gold(phone)

        // The theatre unit arrives on the rewardAdUnit LiveData, not as a return value.
        vm.getAdUnit(RewardAd(), Theatre, TheatreReward)
        waitUntil { vm.rewardAdUnit.value != null }
        val unit = vm.rewardAdUnit.value!!
        // Counts the earlier counting requests, so the check below proves that showing this video
        // reported exactly once.
        val countings = server.received("adv/counting").size
        var closed: Boolean? = null
        RewardVideoManager.loadRewardVideo(activity, unit.adUnitId, unit.customExtra, object : AdLoadCallback {
            override fun success() = RewardVideoManager.showRewardVideo(activity, object : RewardAdCallback {
                override fun rewardArrived(value: RewardResult) {
                    // The verify parameters combine the SDK's result with the unit's id and record
                    // id, and verification starts as soon as the reward arrives.
                    vm.setRewardVerifyRequestParams(unit.adUnitId, value.adPrice, value.adPlatform, value.transId, unit.recordId, null, value.info)
                    vm.getRewardVerify()
                }

                override fun show(adInfo: String?) {
                    // Only a non-null ad info is reported. This report is the one expected to add
                    // the counting request asserted below.
                    adInfo?.let { vm.adInfoRepost(it) }
                }

                override fun error(code: String?, msg: String?) {}
                override fun close(complete: Boolean) {
                    closed = complete
                }
            })

            override fun failed(code: String, message: String) {}
        })
        // The test waits on the verify response, then expects the close flag and the counting
        // request to be in already.
        waitUntil { vm.rewardVerifyResponseBean.value != null }
        assertEquals(true, closed)
        assertEquals(countings + 1, server.received("adv/counting").size)

        var reward: RewardResponseBean? = null
        // getReward needs its params set first. Its callback delivers the bean, and rewardAccept
        // then takes that bean's own adUnitId.
        vm.setRewardRequestParams(unit.adUnitId)
        vm.getReward { reward = it }
        waitUntil { reward != null }
        assertEquals(1, reward!!.isReward)
        vm.rewardAccept(reward!!.adUnitId)
        waitUntil { vm.rewardAcceptLiveData.value == true }
        // Twice the reward again: once when it is fetched and once on accept.
        assertEquals(gold + 2 * reward!!.goldRewardAmount.toDouble(), server.gold(phone), 0.001)
    }
}
