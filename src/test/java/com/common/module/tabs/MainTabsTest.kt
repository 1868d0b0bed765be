/*
 * Robolectric tests that add a user on the test server, log in, start MActivity, switch to one of
 * its six tabs and drive that tab through taps, dialogs and server state. startMain does the
 * shared setup in a fixed order: user and login, stored ad settings, consent, ad init, the tab
 * menu fetched from the server, and only then the activity. The view helpers texts, findText and
 * recycler walk view trees depth-first, and latestDialog reads the newest dialog Robolectric
 * recorded. Tests then poll with waitUntil and check results both on screen and in the server's
 * balances and request logs.
 */
package com.common.module.tabs

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.bytedance.sdk.commonsdk.biz.proguard.storage.ConfigPrefs
import com.common.module.AppTest
import com.common.module.databinding.ActivityMainBinding
import com.common.module.databinding.FragmentInviteBindingImpl
import com.common.module.databinding.ItemChatMessageMineBinding
import com.common.module.logic.bean.main.response.InviteData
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
import com.gartalia.memjibb.ui.activity.LActivity
import com.gartalia.memjibb.ui.activity.MActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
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

    /**
     * Set by startMain; tests read it to check which activity was started next or to reach its
     * bindings, so it is uninitialised until startMain has run.
     */
    private lateinit var activity: MActivity

    /**
     * Adds the user, logs in, then prepares what the activity reads while it starts. The fragment
     * is taken by index from supportFragmentManager.fragments, so callers rely on the fragments
     * being listed in tab order; for example, tab 3 is cast to TheatreFragment, and a different
     * order would fail that cast.
     */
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
        forgetLastReward()
        (RuntimeEnvironment.getApplication() as MApplication).initAds()
        // getOrThrow makes a failed theme fetch fail the test here, and menu!! fails if the reply
        // carries no menu.
        val menu = runBlocking { AppRepository.instance.fetchThemeData().getOrThrow() }.menu!!
        // themeData is reached through the class, not an instance, so it outlives each test's
        // activity; clearing it before addAll keeps menus from earlier tests from stacking up.
        MainActivity.themeData.clear()
        MainActivity.themeData.addAll(menu)
        activity = Robolectric.buildActivity(MActivity::class.java).setup().get()
        // Idles once after setup and once after navToPosition, so that posted work from each step
        // runs before the next step and before the fragment is read.
        idle(1000)
        activity.navToPosition(tab)
        idle(1000)
        return activity.supportFragmentManager.fragments[tab]
    }

    /**
     * Collects the non-blank texts of visible TextViews in depth-first order. A view that is not
     * shown returns empty without visiting its children. Because isShown also fails when any
     * ancestor is hidden, text inside a hidden container is never included. Null text is dropped
     * by listOfNotNull.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView, depth-first from the root, whose whole text equals the argument.
     * Unlike texts, it ignores visibility, and a partial match does not count. It returns null
     * when nothing matches, so callers using !! fail on a missing label.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Finds the first RecyclerView depth-first, the root itself included, and does not descend
     * into one once it is found; returns null when the tree holds none.
     */
    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }

    @After
    fun noDoubleReward() = server.setDoubleReward(false)

    /**
     * The safe cast yields null when the newest dialog is of another type, so waitUntil conditions
     * built on it keep polling instead of throwing while an earlier dialog is still the latest.
     */
    private inline fun <reified T : Dialog> latestDialog(): T? = ShadowDialog.getLatestDialog() as? T

    /**
     * Home tab: 4 items in the upper list and 7 in the bottom one, a first check-in that toasts
     * and sets the streak subtitle to one day, the new-user dialog, and openVideoTutorial starting
     * the activity whose class name is checked.
     */
    @Test
    fun homeShowsPageChecksInAndOpensNewUserActivity() {
        val home = startMain(0, "13900000001") as HomeFragment
        waitUntil { home.binding.recyclerView.adapter!!.itemCount == 4 }
        assertEquals(7, home.binding.recyclerBottom.adapter!!.itemCount)
        assertHasHeight(home.binding.recyclerView)
        assertHasHeight(home.binding.recyclerBottom)
        tapOnScreen(home.binding.checkInButton)
        waitUntil { ShadowToast.getTextOfLatestToast() == "签到成功" }
        waitUntil { home.binding.subtitleView.text.toString().startsWith("连续签到 1 天") }
        tapOnScreen(home.binding.newUserActivity)
        waitUntil { latestDialog<NewUserActivityDialog>()?.isShowing == true }
        // nextStartedActivity returns and removes the oldest recorded start, so this must be the
        // first start since the activity came up.
        home.openVideoTutorial()
        assertEquals("com.gartalia.memjibb.ui.activity.VTActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * A second check-in on the same day must show signTipDialog and leave the server's gold
     * unchanged.
     */
    @Test
    fun homeSecondCheckInTheSameDayShowsTheGuideInsteadOfReward() {
        val home = startMain(0, "13900000009") as HomeFragment
        // Waiting for signTipDialog before the first tap also keeps the later !! from failing on
        // null.
        waitUntil { home.signTipDialog != null }
        tapOnScreen(home.binding.checkInButton)
        waitUntil { ShadowToast.getTextOfLatestToast() == "签到成功" }
        // Gold is read after the first check-in has paid, so the comparison measures only the
        // second tap; the 0.0 delta demands exact equality.
        val gold = server.gold("13900000009")
        tapOnScreen(home.binding.checkInButton)
        waitUntil { home.signTipDialog!!.isShowing }
        assertEquals(gold, server.gold("13900000009"), 0.0)
    }

    @Test
    fun quizRightAnswerPaysThroughRedPacketVideoAndClaim() {
        val quiz = startMain(1, "13900000002") as AnswerFragment
        waitUntil { quiz.binding.question != null }
        val options = listOf(quiz.binding.optionOneLayout, quiz.binding.optionTwoLayout, quiz.binding.optionThreeLayout)
        // The answer key is mapped to a layout by its position in the key list: answer item_c
        // gives index 2, which is optionThreeLayout. A key outside the list gives -1, and the
        // lookup throws.
        tapOnScreen(options[listOf("item_a", "item_b", "item_c").indexOf(quiz.binding.question!!.answer)])
        waitUntil { latestDialog<AnswerRedPacketDialog>()?.isShowing == true }
        val redPacket = latestDialog<AnswerRedPacketDialog>()!!
        idle(9000)
        tapOnScreen(redPacket.binding.iconLayout)
        // A 20-second timeout is passed because the red-packet tap leads through a reward video
        // before the claim dialog shows.
        waitUntil(20_000) { latestDialog<RewardAcceptNewDialog>()?.isShowing == true }
        val claim = latestDialog<RewardAcceptNewDialog>()!!
        idle(11000)
        // Gold is read just before the claim tap, so the strict greater-than below holds only if
        // that tap paid out.
        val gold = server.gold("13900000002")
        // The binding is cast to DialogAnswerReceiveBinding to reach iconLayout; the cast fails if
        // the claim dialog inflated another layout.
        tapOnScreen((claim.binding as com.common.module.databinding.DialogAnswerReceiveBinding).iconLayout)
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
        // indexOfFirst picks the first key that differs from the answer: for answer item_a it
        // picks item_b at index 1, and for item_b or item_c it picks index 0.
        tapOnScreen(options[keys.indexOfFirst { it != q.answer }])
        // The dialog lives in the quiz fragment's child manager under this tag; idle(500) lets its
        // view be created before requireView is called.
        waitUntil { quiz.childFragmentManager.findFragmentByTag("IncorrectAnswerDialog") != null }
        idle(500)
        val dialog = quiz.childFragmentManager.findFragmentByTag("IncorrectAnswerDialog") as IncorrectAnswerDialog
        // getCorrectAnswer turns the answer key into the text that must appear, and texts only
        // sees shown views, so that text has to be visible.
        assertTrue(texts(dialog.requireView()).any { it.contains(q.getCorrectAnswer(q.answer)) })
    }

    /** The quiz tab of a new user with [energy] left and [answered] questions answered today. */
    private fun quizFor(phone: String, energy: Double, answered: Int): AnswerFragment {
        server.addUser(phone, "123456", null)
        // The quiz state is set on the server before startMain, so the tab's first load already
        // reads the given energy and count; the fragment is returned only once its question is
        // bound.
        server.setQuiz(phone, energy, answered)
        return (startMain(1, phone) as AnswerFragment).also { quiz -> waitUntil { quiz.binding.question != null } }
    }

    @Test
    fun quizWithoutEnergyShowsTheServersRefusal() {
        val quiz = quizFor("13900000010", 0.0, 0)
        tapOnScreen(quiz.binding.optionOneLayout)
        waitUntil { ShadowToast.getTextOfLatestToast() == "能量不足" }
    }

    @Test
    fun quizAtTheDailyLimitSendsNoAnswer() {
        val quiz = quizFor("13900000011", 30.0, 200)
        // Counting question/answer requests before and after the tap shows whether the client sent
        // one. With 200 answered it must send none, yet still show the toast within 500 ms.
        val before = server.received("question/answer").size
        tapOnScreen(quiz.binding.optionOneLayout)
        idle(500)
        assertEquals("今日答题次数已用完", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.received("question/answer").size)
    }

    /**
     * Walks one red packet through the chat stream: opening it, a video, a claim, doubling through
     * a second video, and the doubled claim. It then checks that the packet is disabled, that the
     * claim is echoed as the user's own message, that an ad slot is filled, and that all message
     * ids are distinct.
     */
    @Test
    fun chatStreamsMessagesPaysRedPacketsThroughVideoAndFillsAdSlots() {
        server.setDoubleReward(true)
        val chat = startMain(2, "13900000004") as ChatFragment
        assertTrue(texts(chat.requireView()).contains("答题交流群"))
        val list = chat.binding.chatRecyclerView
        val adapter = list.adapter as ChatMessageAdapter
        // Rows for msgType 1 are the ones tapped here to open ChatReceiveDialog; the stream gets
        // up to 30 s to produce one.
        waitUntil(30_000) { adapter.dataList.any { it.msgType == 1 } }
        assertHasHeight(list)
        val position = adapter.dataList.indexOfFirst { it.msgType == 1 }
        // Scrolling to the message and idling lets the list lay out its row, since
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        list.scrollToPosition(position)
        idle(100)
        tapOnScreen(list.findViewHolderForAdapterPosition(position)!!.itemView)
        waitUntil { latestDialog<ChatReceiveDialog>()?.isShowing == true }
        idle(7000)
        tapOnScreen(latestDialog<ChatReceiveDialog>()!!.binding.cardView)
        waitUntil(20_000) { latestDialog<RewardAcceptNewDialog>()?.isShowing == true }
        val claim = latestDialog<RewardAcceptNewDialog>()!!
        idle(11000)
        // Doubling takes another video (30 s after the first); its claim shows the first reward and the extra in whole coins.
        forgetLastReward()
        tapOnScreen(claim.binding.textLayout)
        // The identity check !== claim waits for a new dialog instance; the first claim dialog may
        // still be showing and would otherwise satisfy the condition at once.
        waitUntil(20_000) { latestDialog<RewardAcceptNewDialog>().let { it !== claim && it?.isShowing == true } }
        val doubled = latestDialog<RewardAcceptNewDialog>()!!
        val line = doubled.binding.messageText
        waitUntil { line.text.isNotEmpty() }
        assertOnScreen(line)
        // matchEntire requires the whole line to fit the pattern, capturing the first reward and
        // the extra. Example: claim.params.coins of 50 and doubled.params.coins of 120 require the
        // line to carry 50 and 70.
        val parts = Regex("(\\d+)金币\\+翻倍奖励(\\d+)金币").matchEntire(line.text)
        // The line's own text is the failure message, so a mismatch shows what was displayed.
        assertTrue(line.text.toString(), parts != null)
        val (first, extra) = parts!!.destructured
        // claim.params.coins is compared as a string, so it must hold the same digits as the line,
        // with no decimal part.
        assertEquals(claim.params.coins, first)
        // toInt on doubled.params.coins throws if the total is not a whole number.
        assertTrue("${line.text} ${doubled.params.coins}", extra.toInt() > 0 && extra.toInt() == doubled.params.coins!!.toInt() - first.toInt())
        idle(11000)
        tapOnScreen((doubled.binding as com.common.module.databinding.DialogAnswerReceiveBinding).iconLayout)
        waitUntil { ShadowToast.getTextOfLatestToast() == "领取成功" }
        // After the claim, the packet's entry in dataList has enable set to false.
        assertTrue(!adapter.dataList[position].enable)
        // The claim comes back in the stream as the user's own message.
        waitUntil(30_000) { adapter.dataList.any { it.msgType == 3 } }
        val mine = adapter.dataList.indexOfFirst { it.msgType == 3 }
        list.scrollToPosition(mine)
        idle(100)
        val row = DataBindingUtil.getBinding<ItemChatMessageMineBinding>(list.findViewHolderForAdapterPosition(mine)!!.itemView)!!
        assertTrue(row.messageText.text.toString(), row.messageText.text.startsWith("我领取了"))
        // Messages of type 2 are ad slots. The test allows up to 60 s for one to appear, scrolls
        // to it, and waits for its nativeAdItem to be set.
        waitUntil(60_000) { adapter.dataList.any { it.msgType == 2 } }
        val adPosition = adapter.dataList.indexOfFirst { it.msgType == 2 }
        list.scrollToPosition(adPosition)
        waitUntil { adapter.dataList[adPosition].nativeAdItem != null }
        // The list size equals the count of distinct ids only if no message was added twice.
        assertEquals(adapter.dataList.size, adapter.dataList.map { it.id }.toSet().size)
    }

    /**
     * The theatre tab hosts TheatreListFragment as a child; the first RecyclerView in its view is
     * the list, and tapping row 0 must start the activity whose class name is checked.
     */
    @Test
    fun theatreListsDramasAndOpensThePlayer() {
        val theatre = startMain(3, "13900000005") as TheatreFragment
        // The child fragment is waited for until its view exists, since requireView on the next
        // line throws before then.
        waitUntil { theatre.childFragmentManager.fragments.any { it is TheatreListFragment && it.view != null } }
        val list = recycler(theatre.childFragmentManager.fragments.first { it is TheatreListFragment }.requireView())!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        idle(100)
        assertHasHeight(list)
        tapOnScreen(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("com.gartalia.memjibb.ui.activity.THPActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * The invite tab must show the user's code, copy it through the share icon, and start one
     * activity for each labelled button.
     */
    @Test
    fun inviteShowsCodeAndCopiesIt() {
        val invite = startMain(4, "13900000006") as InviteFragment
        val code = server.userCodeOf("13900000006")
        waitUntil { texts(invite.requireView()).any { it.contains(code) } }
        tapOnScreen(invite.binding.shareIconView)
        idle(300)
        // primaryClip!! fails if nothing was copied after the 300 ms idle.
        val clip = activity.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(code, clip.getItemAt(0).text.toString())
        // Each pair maps a button label to the activity it must start; nextStartedActivity is read
        // right after each tap, so the starts are checked one at a time, in order.
        for ((button, screen) in listOf("我的师傅" to "MSActivity", "我的团队" to "MTActivity", "团队招募" to "MLActivity", "立即邀请" to "IPActivity")) {
            tapOnScreen(findText(invite.requireView(), button)!!)
            assertEquals("com.gartalia.memjibb.ui.activity.$screen",
                shadowOf(activity).nextStartedActivity.component!!.className)
        }
        // Count lists that arrive short leave the missing entries' texts empty.
        val b = invite.binding as FragmentInviteBindingImpl
        b.inviteData = b.inviteData!!.copy(count1 = listOf(), count2 = listOf(InviteData.Count2("今日收益", "1.00")))
        // executePendingBindings applies the changed data at once instead of on the next frame, so
        // the asserted views already show it.
        b.executePendingBindings()
        assertEquals("", b.mboundView22.text.toString())
        assertEquals("1.00", b.mboundView12.text.toString())
    }

    /**
     * Removing the bottom bar and adding it back at the same index detaches and reattaches it; its
     * 6 items and the tab 4 selection made by startMain must survive.
     */
    @Test
    fun bottomBarKeepsItsItemsAndSelectionAcrossAttach() {
        startMain(4, "13900000013")
        val nav = binding<ActivityMainBinding>(activity).bottomNavigation
        val parent = nav.parent as ViewGroup
        val index = parent.indexOfChild(nav)
        parent.removeView(nav)
        parent.addView(nav, index)
        idle(100)
        assertEquals(6, nav.childCount)
        assertEquals(4, nav.selectedItemPosition)
        // Selection is also checked on the first child of item 4, not only through
        // selectedItemPosition.
        assertTrue((nav.getChildAt(4) as ViewGroup).getChildAt(0).isSelected)

        // A tab picked before the bar is attached stays picked once it shows.
        val controller = Robolectric.buildActivity(MActivity::class.java).create()
        // Only create() has run at this point; start, postCreate, resume and visible follow, and
        // both the pager and the bar item must then show tab 3.
        controller.get().navToPosition(3)
        controller.start().postCreate(null).resume().visible()
        idle(1000)
        val early = binding<ActivityMainBinding>(controller.get())
        assertEquals(3, early.viewPager.currentItem)
        assertTrue((early.bottomNavigation.getChildAt(3) as ViewGroup).getChildAt(0).isSelected)
    }

    /**
     * Sets up a user with a team member, a bound WeChat and a balance, and makes 33 withdrawals
     * through the repository. It then checks paging, token refresh, the per-coin tabs,
     * pull-to-refresh and the withdraw button.
     */
    @Test
    fun mineListsWithdrawRecordsPerCoinWithLoadMore() {
        val phone = "13900000007"
        // addUser returns the new user's code; passing it as the member's parent puts the member
        // in this user's team.
        val code = server.addUser(phone, "123456", null)
        val member = server.addUser("13900000012", "123456", code)
        server.bindWechat(phone, "wx-13900000007")
        server.setBalance(phone, 100000.0, 5.0, 30.0)
        login(phone)
        runBlocking {
            // The 31 gold withdrawals of 1 fill the default list: with pages of 15 the count goes
            // 15, then 30, then 31 on the third load.
            repeat(31) { AppRepository.instance.applyAd(ApplyRequestBean("gold", "1", "张三", "a@b.c")).getOrThrow() }
            // gold the team contributed, then a red packet: each withdrawal has its own tab
            server.contribute(member, 3000.0)
            AppRepository.instance.applyAd(ApplyRequestBean("gold", "3000", "张三", "a@b.c")).getOrThrow()
            AppRepository.instance.applyAd(ApplyRequestBean("red_packet", "1.00", "张三", "a@b.c")).getOrThrow()
        }
        val mine = startMain(5, phone) as MineFragment
        val records = mine.binding.recyclerView.adapter!!
        // Only the first page of 15 shows when the tab opens, and mineData must be bound as well.
        waitUntil { mine.binding.mineData != null && records.itemCount == 15 }
        // The access token now needs refreshing: opening the tab again answers both of its calls
        // with 4011 at once, each starts a refresh, and both refreshes keep the user in.
        activity.navToPosition(0)
        idle(500)
        server.expireToken(phone)
        val refreshes = server.received("user/token/refresh").size
        activity.navToPosition(5)
        // The refresh count must grow by exactly two, one per refused call; idle(4000) then lets
        // both refreshes finish.
        waitUntil { server.received("user/token/refresh").size == refreshes + 2 }
        idle(4000)
        assertTrue(ShadowToast.showedToast(activity.getString(com.common.module.R.string.token_refresh_success)))
        // generateSequence drains every recorded start until nextStartedActivity returns null, so
        // none of them may be LActivity, and later reads see only later starts.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.component!!.className == LActivity::class.java.name })
        mine.binding.refreshLayout.autoLoadMore()
        waitUntil { records.itemCount == 30 }
        idle(1000)
        mine.binding.refreshLayout.autoLoadMore()
        waitUntil { records.itemCount == 31 }
        assertHasHeight(mine.binding.recyclerView)
        // Each tab label is tapped in turn and must show exactly one record whose row texts
        // include its amount, for example -3000.00 for the team gold withdrawal.
        for ((tab, amount) in listOf("团队金币" to "-3000.00", "现金" to "-1.00")) {
            tapOnScreen(findText(mine.requireView(), tab)!!)
            // the tab's one withdrawal, drawn on the page
            waitUntil { records.itemCount == 1 && mine.binding.recyclerView.getChildAt(0)?.let { texts(it).contains(amount) } == true }
        }
        // After the cash tab is tapped, the last record request carries ts_cash, so the tab choice
        // reaches the server.
        assertTrue(server.received("withdrawal/record").last().contains("ts_cash"))
        // a pull on the page reloads the tab's records
        val asked = server.received("withdrawal/record").size
        // autoRefresh triggers the pull in code; the record request count must then rise above the
        // snapshot.
        mine.binding.refreshLayout.autoRefresh()
        waitUntil { server.received("withdrawal/record").size > asked }
        tapOnScreen(mine.binding.tvWithdrawText)
        assertEquals("com.gartalia.memjibb.ui.activity.WActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Opens the user centre from the Mine tab, taps the account-deletion row, confirms in
     * DeleteUserDialog, and expects LActivity to start next.
     */
    @Test
    fun userCentreDeletesTheAccountBackToLogin() {
        val mine = startMain(5, "13900000008") as MineFragment
        tapOnScreen(mine.binding.ivUserCenter)
        idle(1000)
        val centre = mine.childFragmentManager.findFragmentByTag("UserCenterFragment") as UserCenterFragment
        val list = androidx.databinding.DataBindingUtil.findBinding<com.common.module.databinding.FragmentUserCenterBinding>(centre.requireView())!!.userList
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Scrolling to the last item lays out the rows near the end before the label is searched.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle(300)
        var row: View = findText(centre.requireView(), "账号注销")!!
        // The label sits inside the row, so the walk climbs parents until it reaches the view
        // whose parent is the RecyclerView; that item view is what the tap targets.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tapOnScreen(row)
        idle(500)
        // The dialog is in the activity's fragment manager, not the user centre's; single() fails
        // unless exactly one is present.
        val delete = activity.supportFragmentManager.fragments.filterIsInstance<DeleteUserDialog>().single()
        val b = androidx.databinding.DataBindingUtil.findBinding<com.common.module.databinding.DialogDeleteUserBinding>(delete.requireView())!!
        tapOnScreen(b.closeIcon)
        tapOnScreen(b.confirmButton)
        idle(1000)
        assertEquals("com.gartalia.memjibb.ui.activity.LActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
