package com.common.module.tabs

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.bytedance.sdk.commonsdk.biz.proguard.storage.ConfigPrefs
import com.common.module.AppTest
import com.common.module.logic.bean.old.ApplyRequestBean
import com.common.module.ui.activity.MainActivity
import com.common.module.ui.dialog.DeleteUserDialog
import com.common.module.ui.dialog.IncorrectAnswerDialog
import com.common.module.ui.dialog.NewUserActivityDialog
import com.common.module.ui.dialog.RewardAcceptNewDialog
import com.common.module.ui.dialog.receive.AnswerRedPacketDialog
import com.common.module.ui.dialog.receive.ChatReceiveDialog
import com.common.module.logic.adapter.chat.ChatMessageAdapter
import com.common.module.ui.fragment.UserCenterFragment
import com.common.module.ui.fragment.main.AnswerFragment
import com.common.module.ui.fragment.main.ChatFragment
import com.common.module.ui.fragment.main.HomeFragment
import com.common.module.ui.fragment.main.InviteFragment
import com.common.module.ui.fragment.main.MineFragment
import com.common.module.ui.fragment.main.TheatreFragment
import com.common.module.ui.fragment.video.TheatreListFragment
import androidx.recyclerview.widget.RecyclerView
import com.common.module.ui.vm.SplashViewModel
import com.gartalia.memjibb.MApplication
import com.gartalia.memjibb.ui.activity.MActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The six tabs of the main screen, each driven from MActivity as the app starts it after login. */
class MainTabsTest : AppTest() {

    private lateinit var activity: MActivity

    private fun startMain(tab: Int, phone: String): Fragment {
        server.addUser(phone, "123456", null)
        login(phone)
        // The ad configuration a restart after the first ad-unit reply leaves (NeedRestartDialog):
        // stored in ConfigPrefs and read afresh by AppState.
        ConfigPrefs.setAdPlatform(server.adNetwork)
        ConfigPrefs.setAdPlatformId("standin_" + server.adNetwork)
        ConfigPrefs.setAdPlatformKey("")
        forgetAdConfig()
        SplashViewModel().setUserAgree()
        // No rewarded video watched in the last 30 s (another test's video is real seconds ago).
        AppRepository::class.java.getDeclaredField("lastRewardTime").apply { isAccessible = true }.setLong(null, 0L)
        (RuntimeEnvironment.getApplication() as MApplication).initAds()
        val menu = runBlocking { AppRepository.instance.fetchThemeData().getOrThrow() }.menu!!
        MainActivity.themeData.clear()
        MainActivity.themeData.addAll(menu)
        activity = Robolectric.buildActivity(MActivity::class.java).setup().get()
        idle(1000)
        activity.navToPosition(tab)
        idle(1000)
        return activity.supportFragmentManager.fragments[tab]
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }

    private inline fun <reified T : Dialog> latestDialog(): T? = ShadowDialog.getLatestDialog() as? T

    @Test
    fun homeShowsPageChecksInAndOpensNewUserActivity() {
        val home = startMain(0, "13900000001") as HomeFragment
        waitUntil { home.binding.recyclerView.adapter!!.itemCount == 4 }
        assertEquals(7, home.binding.recyclerBottom.adapter!!.itemCount)
        home.binding.checkInButton.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "签到成功" }
        waitUntil { home.binding.subtitleView.text.toString().startsWith("连续签到 1 天") }
        home.binding.newUserActivity.performClick()
        waitUntil { latestDialog<NewUserActivityDialog>()?.isShowing == true }
        home.openVideoTutorial()
        assertEquals("com.gartalia.memjibb.ui.activity.VTActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeSecondCheckInTheSameDayShowsTheGuideInsteadOfReward() {
        val home = startMain(0, "13900000009") as HomeFragment
        waitUntil { home.signTipDialog != null }
        home.binding.checkInButton.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "签到成功" }
        val gold = server.gold("13900000009")
        home.binding.checkInButton.performClick()
        waitUntil { home.signTipDialog!!.isShowing }
        assertEquals(gold, server.gold("13900000009"), 0.0)
    }

    @Test
    fun quizRightAnswerPaysThroughRedPacketVideoAndClaim() {
        val quiz = startMain(1, "13900000002") as AnswerFragment
        waitUntil { quiz.binding.question != null }
        val options = listOf(quiz.binding.optionOneLayout, quiz.binding.optionTwoLayout, quiz.binding.optionThreeLayout)
        options[listOf("item_a", "item_b", "item_c").indexOf(quiz.binding.question!!.answer)].performClick()
        waitUntil { latestDialog<AnswerRedPacketDialog>()?.isShowing == true }
        val redPacket = latestDialog<AnswerRedPacketDialog>()!!
        idle(9000)
        redPacket.binding.iconLayout.performClick()
        waitUntil(20_000) { latestDialog<RewardAcceptNewDialog>()?.isShowing == true }
        val claim = latestDialog<RewardAcceptNewDialog>()!!
        idle(11000)
        val gold = server.gold("13900000002")
        (claim.binding as com.common.module.databinding.DialogAnswerReceiveBinding).iconLayout.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "领取成功" }
        assertTrue(server.gold("13900000002") > gold)
    }

    @Test
    fun quizWrongAnswerShowsTheRightOne() {
        val quiz = startMain(1, "13900000003") as AnswerFragment
        waitUntil { quiz.binding.question != null }
        val q = quiz.binding.question!!
        val keys = listOf("item_a", "item_b", "item_c")
        val options = listOf(quiz.binding.optionOneLayout, quiz.binding.optionTwoLayout, quiz.binding.optionThreeLayout)
        options[keys.indexOfFirst { it != q.answer }].performClick()
        waitUntil { quiz.childFragmentManager.findFragmentByTag("IncorrectAnswerDialog") != null }
        idle(500)
        val dialog = quiz.childFragmentManager.findFragmentByTag("IncorrectAnswerDialog") as IncorrectAnswerDialog
        assertTrue(texts(dialog.requireView()).any { it.contains(q.getCorrectAnswer(q.answer)) })
    }

    @Test
    fun quizWithoutEnergyShowsTheServersRefusal() {
        server.addUser("13900000010", "123456", null)
        server.setQuiz("13900000010", 0.0, 0)
        val quiz = startMain(1, "13900000010") as AnswerFragment
        waitUntil { quiz.binding.question != null }
        quiz.binding.optionOneLayout.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "能量不足" }
    }

    @Test
    fun quizAtTheDailyLimitSendsNoAnswer() {
        server.addUser("13900000011", "123456", null)
        server.setQuiz("13900000011", 30.0, 200)
        val quiz = startMain(1, "13900000011") as AnswerFragment
        waitUntil { quiz.binding.question != null }
        val before = server.received("question/answer").size
        quiz.binding.optionOneLayout.performClick()
        idle(500)
        assertEquals("今日答题次数已用完", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.received("question/answer").size)
    }

    @Test
    fun chatStreamsMessagesPaysRedPacketsThroughVideoAndFillsAdSlots() {
        val chat = startMain(2, "13900000004") as ChatFragment
        assertTrue(texts(chat.requireView()).contains("答题交流群"))
        val list = chat.binding.chatRecyclerView
        val adapter = list.adapter as ChatMessageAdapter
        waitUntil(30_000) { adapter.dataList.any { it.msgType == 1 } }
        val position = adapter.dataList.indexOfFirst { it.msgType == 1 }
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        holder.itemView.performClick()
        waitUntil { latestDialog<ChatReceiveDialog>()?.isShowing == true }
        idle(7000)
        latestDialog<ChatReceiveDialog>()!!.binding.cardView.performClick()
        waitUntil(20_000) { latestDialog<RewardAcceptNewDialog>()?.isShowing == true }
        val claim = latestDialog<RewardAcceptNewDialog>()!!
        idle(11000)
        (claim.binding as com.common.module.databinding.DialogAnswerReceiveBinding).iconLayout.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "领取成功" }
        assertTrue(!adapter.dataList[position].enable)
        waitUntil(60_000) { adapter.dataList.any { it.msgType == 2 } }
        val adPosition = adapter.dataList.indexOfFirst { it.msgType == 2 }
        adapter.onBindViewHolder(adapter.onCreateViewHolder(list, 2), adPosition)
        waitUntil { adapter.dataList[adPosition].nativeAdItem != null }
        assertEquals(adapter.dataList.size, adapter.dataList.map { it.id }.toSet().size)
    }

    @Test
    fun theatreListsDramasAndOpensThePlayer() {
        val theatre = startMain(3, "13900000005") as TheatreFragment
        waitUntil { theatre.childFragmentManager.fragments.any { it is TheatreListFragment && it.view != null } }
        val list = recycler(theatre.childFragmentManager.fragments.first { it is TheatreListFragment }.requireView())!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()
        assertEquals("com.gartalia.memjibb.ui.activity.THPActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun inviteShowsCodeAndCopiesIt() {
        val invite = startMain(4, "13900000006") as InviteFragment
        val code = server.userCodeOf("13900000006")
        waitUntil { texts(invite.requireView()).any { it.contains(code) } }
        invite.copyInviteCode()
        idle(300)
        val clip = activity.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(code, clip.getItemAt(0).text.toString())
        invite.onTeamButtonClick()
        assertEquals("com.gartalia.memjibb.ui.activity.MTActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun mineListsWithdrawRecordsPerCoinWithLoadMore() {
        val phone = "13900000007"
        server.addUser(phone, "123456", null)
        server.bindWechat(phone, "wx-13900000007")
        server.setBalance(phone, 100000.0, 0.0, 30.0)
        login(phone)
        runBlocking {
            repeat(31) { AppRepository.instance.applyAd(ApplyRequestBean("gold", "1", "张三", "a@b.c")).getOrThrow() }
        }
        val mine = startMain(5, phone) as MineFragment
        val records = mine.binding.recyclerView.adapter!!
        waitUntil { mine.binding.mineData != null && records.itemCount == 15 }
        mine.binding.refreshLayout.autoLoadMore()
        waitUntil { records.itemCount == 30 }
        idle(1000)
        mine.binding.refreshLayout.autoLoadMore()
        waitUntil { records.itemCount == 31 }
        mine.changeWithdrawTab(2)
        waitUntil { mine.binding.recyclerView.adapter!!.itemCount == 0 }
        assertTrue(server.received("withdrawal/record").last().contains("ts_cash"))
        mine.jumpToWithdrawActivity()
        assertEquals("com.gartalia.memjibb.ui.activity.WActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun userCentreDeletesTheAccountBackToLogin() {
        val mine = startMain(5, "13900000008") as MineFragment
        mine.jumpToUserCenter()
        idle(1000)
        val centre = mine.childFragmentManager.findFragmentByTag("UserCenterFragment") as UserCenterFragment
        val list = androidx.databinding.DataBindingUtil.findBinding<com.common.module.databinding.FragmentUserCenterBinding>(centre.requireView())!!.userList
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle(300)
        var row: View = findText(centre.requireView(), "账号注销")!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        idle(500)
        val delete = activity.supportFragmentManager.fragments.filterIsInstance<DeleteUserDialog>().single()
        val b = androidx.databinding.DataBindingUtil.findBinding<com.common.module.databinding.DialogDeleteUserBinding>(delete.requireView())!!
        b.closeIcon.performClick()
        b.confirmButton.performClick()
        idle(1000)
        assertEquals("com.gartalia.memjibb.ui.activity.LActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
