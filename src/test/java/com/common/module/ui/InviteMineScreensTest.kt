/*
 * Robolectric tests for the screens reached from the invite and mine tabs; each builds its
 * activity directly after a user is created and logged in on the test server. The user helper
 * returns the code that addUser hands back, and later calls pass it as a parent to build mentor
 * and team chains. Checks read data-binding fields, the clipboard, images inserted into the media
 * store, and the request bodies the server received, parsed as JSON by last. Native graphics mode
 * gives drawables real pixels, which the poster test decodes as a QR code.
 */
package com.common.module.ui

import android.content.ClipboardManager
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.bytedance.sdk.commonsdk.biz.proguard.repository.MainRepository
import com.common.module.AppTest
import com.common.module.databinding.ActivityInvitePosterBindingImpl
import com.common.module.databinding.ActivityMineShifuBindingImpl
import com.common.module.databinding.ActivityMineWechatBindingImpl
import com.common.module.databinding.DialogIncomeDetailOtherBinding
import com.common.module.databinding.ItemIncomeDetailOtherBindingImpl
import com.common.module.databinding.ItemLevelUpgradeRuleBinding
import com.common.module.databinding.DialogIncomeDetailOtherBindingImpl
import com.common.module.databinding.ItemIncomeDetailAdGoldBindingImpl
import com.common.module.databinding.DialogServiceBinding
import com.common.module.databinding.DialogTeamListCountBinding
import com.common.module.databinding.ItemMineTeamBoxBinding
import com.common.module.databinding.ItemNewUserActivityBlockBinding
import com.common.module.ui.activity.MainActivity
import com.common.module.ui.activity.MineIncomeActivity
import com.common.module.ui.dialog.NewUserActivityDialog
import com.common.module.ui.dialog.ServiceDialog
import com.common.module.ui.fragment.main.HomeFragment
import com.common.module.ui.vm.SplashViewModel
import com.gartalia.memjibb.ui.activity.MActivity
import com.gartalia.memjibb.ui.activity.WActivity
import com.common.module.ui.activity.MineTeamActivity
import com.gartalia.memjibb.ui.activity.IPActivity
import com.gartalia.memjibb.ui.activity.MBActivity
import com.gartalia.memjibb.ui.activity.MIActivity
import com.gartalia.memjibb.ui.activity.MLActivity
import com.gartalia.memjibb.ui.activity.MSActivity
import com.gartalia.memjibb.ui.activity.MTActivity
import com.gartalia.memjibb.ui.activity.MWActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Invite and Mine tab screens (poster, income, bills, team, level, mentor, my WeChat), started as the tabs start them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InviteMineScreensTest : AppTest() {

    /**
     * Adds a user under the optional parent code, logs in as that user, and returns the user's
     * code; whichever call ran last decides who is logged in.
     */
    private fun user(phone: String, parent: String? = null): String =
        server.addUser(phone, "123456", parent).also { login(phone) }

    /**
     * Searches depth-first, starting with the given view, for a view whose data binding is of the
     * asked class; this reaches bindings inside dialog windows. Returns null when none matches.
     */
    private fun <T : ViewDataBinding> bindingIn(view: View, cls: Class<T>): T? =
        DataBindingUtil.getBinding<ViewDataBinding>(view)?.takeIf { cls.isInstance(it) }?.let { cls.cast(it) }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { bindingIn(g.getChildAt(it), cls) } }

    /**
     * Parses the body of the latest request on the route as a JSON object; last() throws if the
     * route received nothing.
     */
    private fun last(route: String) = com.google.gson.JsonParser.parseString(server.received(route).last()).asJsonObject

    /**
     * Reads the first item of the current clip as text, and fails when nothing was copied.
     */
    private fun clip() = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        .primaryClip!!.getItemAt(0).text.toString()

    /**
     * True when any insert into the external images URI has a display name starting with the
     * prefix.
     */
    private fun gallerySaved(prefix: String) = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        .insertStatements.any {
            it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI &&
                it.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith(prefix)
        }

    /**
     * Checks that the poster link ends with the user's code, that the drawn QR decodes back to
     * that link, and that the save, share and two copy taps behave.
     */
    @Test
    fun invitePosterShowsQrSavesSharesAndCopies() {
        val code = user("13900080001")
        val b = Robolectric.buildActivity(IPActivity::class.java).setup().get().binding as ActivityInvitePosterBindingImpl
        waitUntil { b.poster != null && b.mboundView7.drawable is BitmapDrawable }
        val link = b.poster!!.shareUrl!!
        assertTrue(link.endsWith("code=$code"))
        val qr = (b.mboundView7.drawable as BitmapDrawable).bitmap
        // The pixels are copied into an ARGB array for ZXing: RGBLuminanceSource converts them,
        // HybridBinarizer thresholds them, and QRCodeReader must decode exactly the share link.
        val px = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        assertEquals(link, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, px)))).text)

        tapOnScreen(b.mboundView8)
        // Saving must toast and insert an image whose name starts with invite_poster_.
        waitUntil { ShadowToast.getTextOfLatestToast() == "海报已保存到相册" }
        assertTrue(gallerySaved("invite_poster_"))
        tapOnScreen(b.mboundView14)
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先安装微信" }
        // The code image copies the bare code, and mboundView10 copies the full link.
        tapOnScreen(b.userCodeImage)
        assertEquals(code, clip())
        tapOnScreen(b.mboundView10)
        assertEquals(link, clip())
    }

    /**
     * Creates two income records, from a reward pick and a check-in, then checks the list rows,
     * the source sheet for the energy row, and the bills opened from the filter.
     */
    @Test
    fun incomeListsRecordsOpensSourceDialogAndBills() {
        val phone = "13900080002"
        user(phone)
        runBlocking {
            AppRepository.instance.pickReward().getOrThrow()
            MainRepository.doCheckInAction().getOrThrow()
        }
        val activity = Robolectric.buildActivity(MIActivity::class.java).setup().get()
        val b = activity.binding
        waitUntil { b.incomeData != null && b.recyclerView.adapter!!.itemCount == 2 }
        assertEquals(listOf("gold", "red_packet", "energy"), listOf(b.profitOne, b.profitTwo, b.profitThree).map { it!!.coinKey })
        val records = (b.recyclerView.adapter as MineIncomeActivity.IncomeDetailAdapter).dataList
        // the rows on the page show each change and the balance after it
        assertHasHeight(b.recyclerView)
        // Looks only at laid-out rows and returns the first gold row whose change text is filled,
        // or null until one is.
        fun goldRow() = (0 until b.recyclerView.childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(b.recyclerView.getChildAt(it)) }
            .filterIsInstance<ItemIncomeDetailAdGoldBindingImpl>().firstOrNull { it.changeNumberView.text.isNotEmpty() }
        waitUntil { goldRow() != null }
        val goldRow = goldRow()!!
        // the page scrolls: the list is brought into view as a user scrolls to it
        b.recyclerView.requestRectangleOnScreen(android.graphics.Rect(0, 0, b.recyclerView.width, b.recyclerView.height), true)
        idle(100)
        assertOnScreen(goldRow.changeNumberView)
        // Change and after-balance are compared as a pair: the gold record adds 100.00 and leaves
        // 100.00, so the balance before it was 0.
        assertEquals("+100.00" to "100.00", goldRow.changeNumberView.text.toString() to goldRow.afterNumberView.text.toString())
        val energyRow = b.recyclerView.findViewHolderForAdapterPosition(records.indexOfFirst { it.coinKey == "energy" })!!.itemView
        val energyAmounts = DataBindingUtil.getBinding<ItemIncomeDetailOtherBindingImpl>(energyRow)!!
        waitUntil { energyAmounts.changeNumberView.text.isNotEmpty() }
        // The energy row shows +5.00 with 35.00 after it, so the balance before was 30.00; tapping
        // the row opens IncomeSourceDialog.
        assertEquals("+5.00" to "35.00", energyAmounts.changeNumberView.text.toString() to energyAmounts.afterNumberView.text.toString())
        tapOnScreen(energyRow)
        val sheet = ShadowDialog.getLatestDialog() as MineIncomeActivity.IncomeSourceDialog
        assertTrue(sheet.isShowing)
        val source = bindingIn(sheet.window!!.decorView, DialogIncomeDetailOtherBinding::class.java)!!
        // The sheet's list must hold 3 entries, and its header must repeat the row's +5.00 and
        // 35.00.
        waitUntil { source.recyclerView.adapter!!.itemCount == 3 }
        val sheetAmounts = source as DialogIncomeDetailOtherBindingImpl
        waitUntil { sheetAmounts.changeNumberText.text.isNotEmpty() }
        assertEquals("+5.00" to "35.00", sheetAmounts.changeNumberText.text.toString() to sheetAmounts.afterNumberText.text.toString())

        tapOnScreen(b.filterLayout)
        // The intent from the filter tap is passed to the new MBActivity, so it starts with the
        // extras the app set.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MBActivity::class.java.name, intent.component!!.className)
        val bills = Robolectric.buildActivity(MBActivity::class.java, intent).setup().get()
        waitUntil { bills.billDetailAdapter.itemCount == 1 }
        val bill = bills.billDetailAdapter.dataList[0]
        // The single bill is dated today as yyyy-MM-dd, and Locale.ROOT fixes the format whatever
        // the default locale is; its gold must match the server's balance within 0.001.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date()), bill.datetime)
        assertEquals(server.gold(phone), bill.gold!!.toDouble(), 0.001)
    }

    /**
     * Builds a chain of three users: the logged-in user, a direct member, and a member under that
     * member.
     */
    @Test
    fun teamListsMembersWithCountAndContributionDialogs() {
        val code = user("13900080003")
        val child = server.addUser("13900080004", "123456", code)
        server.addUser("13900080005", "123456", child)
        // The top user is logged in again after the two addUser calls, so the team screen loads
        // that user's team.
        login("13900080003")
        val activity = Robolectric.buildActivity(MTActivity::class.java).setup().get()
        val b = activity.binding
        // The first tab lists only the direct member; after the second tab is picked, the list
        // holds 2.
        waitUntil { b.data != null && b.teamList.adapter!!.itemCount == 1 }
        assertEquals(2, b.tabLayout.tabCount)
        idle(100)
        assertHasHeight(b.teamList)
        val item = DataBindingUtil.getBinding<ItemMineTeamBoxBinding>(b.teamList.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals(child, item.teamItem!!.userCode)

        tapOnScreen(item.root)
        val count = ShadowDialog.getLatestDialog() as MineTeamActivity.TeamListCountDialog
        val countBinding = bindingIn(count.window!!.decorView, DialogTeamListCountBinding::class.java)!!
        waitUntil { countBinding.firstCount != null }
        // The count dialog's name text must equal the nickname bound to it.
        assertEquals(countBinding.teamItem!!.nickname, countBinding.nameText.text.toString())
        assertEquals("1", countBinding.thirdCount!!.value)
        count.dismiss()

        // The invite layout opens the contribution dialog, whose request must carry the member's
        // id as sub_user_id.
        tapOnScreen(item.inviteLayout)
        assertTrue(ShadowDialog.getLatestDialog() is MineTeamActivity.TeamListCtrbDialog)
        waitUntil { server.received("user/member/ctrb").isNotEmpty() }
        assertEquals(item.teamItem!!.id, last("user/member/ctrb").get("sub_user_id").asInt)

        tapOnScreen(b.tabLayout.getTabAt(1)!!.view)
        waitUntil { b.teamList.adapter!!.itemCount == 2 }
    }

    /**
     * With one invited user, the first rule shows progress 1 of 3, and its row text is 1/3
     * followed by unitName.
     */
    @Test
    fun levelShowsProgressTowardsNextLevel() {
        val code = user("13900080006")
        server.addUser("13900080007", "123456", code)
        login("13900080006")
        val b = Robolectric.buildActivity(MLActivity::class.java).setup().get().binding
        waitUntil { b.levelData != null && b.progressList.adapter!!.itemCount == 1 }
        idle(100)
        assertHasHeight(b.progressList)
        // The !! calls fail if the server sends no progress entry.
        val progress = b.levelData!!.progresses!!.list!![0]!!
        assertEquals("1" to "3", progress.currentNumber to progress.targetNumber)
        val row = DataBindingUtil.getBinding<ItemLevelUpgradeRuleBinding>(b.progressList.getChildAt(0))!!
        waitUntil { row.progressTextView.text.toString() == "1/3${progress.unitName}" }
    }

    /**
     * The first user submits a WeChat id and a QR URL; a second user is then created under that
     * code and logged in, so the screen shows the first user as mentor.
     */
    @Test
    fun mentorPageSavesQrAndCopiesWechatId() {
        val parent = user("13900080008")
        val qrUrl = server.baseUrl + "static/img/mentor_qr.png"
        runBlocking { MainRepository.submitWechatCode("wx_mentor_8", qrUrl).getOrThrow() }
        user("13900080009", parent)
        val activity = Robolectric.buildActivity(MSActivity::class.java).setup().get()
        val b = activity.binding as ActivityMineShifuBindingImpl
        waitUntil { b.mentorData != null && b.arrowImage.drawable is BitmapDrawable }
        assertEquals(qrUrl, b.mentorData!!.wechatQrCode)
        assertOnScreen(b.arrowImage)
        b.arrowImage.performLongClick()
        // The toast is checked straight after the long press, so the save must finish within the
        // click call.
        assertEquals("二维码已保存到相册", ShadowToast.getTextOfLatestToast())
        assertTrue(gallerySaved("师傅二维码_"))
        tapOnScreen(b.nameText)
        assertEquals("wx_mentor_8", clip())

        // a mentor who set no QR: the image holds nothing, so a long press says so instead of saving
        user("13900080013", user("13900080012"))
        val none = Robolectric.buildActivity(MSActivity::class.java).setup().get().binding as ActivityMineShifuBindingImpl
        waitUntil { none.mentorData != null }
        idle(300)
        // idle(300) gives any image load time to run, so the null drawable shows that no image was
        // set.
        assertEquals(null, none.arrowImage.drawable)
        assertOnScreen(none.arrowImage)
        none.arrowImage.performLongClick()
        assertEquals("您的师傅未设置微信二维码", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Waits for the user and the oss/setting reply, simulates a pick through the selector's result
     * listener, checks the upload, then saves the WeChat id.
     */
    @Test
    fun editWechatUploadsPickedQrToOssAndSaves() {
        val code = user("13900080010")
        val activity = Robolectric.buildActivity(MWActivity::class.java).setup().get()
        val b = activity.binding as ActivityMineWechatBindingImpl
        waitUntil { b.user?.userCode == code && server.received("oss/setting").isNotEmpty() }
        idle(500)
        tapOnScreen(b.arrowImage)
        // Tapping the QR image must start the picture selector's activity; the pick itself is
        // simulated next.
        assertEquals(PictureSelectorSupporterActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        val file = File(activity.cacheDir, "qr.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)) }
        // The listener is called directly with one LocalMedia pointing at the file; the toast is
        // checked straight after, so the upload finishes within this call.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = file.path; path = file.path }))
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast())
        // The bytes stored on the test OSS under wechat_qr/<code>/qr.png must equal the file's
        // bytes.
        assertArrayEquals(file.readBytes(), server.ossObject("wechat_qr/$code/qr.png"))
        idle(200)

        // The WeChat id is typed into the screen's text field.
        assertTrue(b.wechatInput.onCheckIsTextEditor() && b.wechatInput.isEnabled)
        assertOnScreen(b.wechatInput)
        // Saving must send this text as wechat_number, with a wechat_qr_code ending in the
        // uploaded object's path.
        b.wechatInput.text = "wx_mentor"
        tapOnScreen(b.submitButton)
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功" }
        val saved = last("user/wechat/edit_action")
        assertEquals("wx_mentor", saved.get("wechat_number").asString)
        assertTrue(saved.get("wechat_qr_code").asString.endsWith("wechat_qr/$code/qr.png"))
    }
    /**
     * Starts the main screen without startMain, opens the new-user perks dialog, reads its
     * countdown, then saves the online-service QR. Last, it opens the perks again after every
     * token has expired.
     */
    @Test
    fun homeOpensNewUserPerksAndSavesServiceQr() {
        val code = user("13900080011")
        SplashViewModel().setUserAgree()
        MainActivity.themeData.clear()
        MainActivity.themeData.addAll(runBlocking { AppRepository.instance.fetchThemeData().getOrThrow() }.menu!!)
        val main = Robolectric.buildActivity(MActivity::class.java).setup().get()
        idle(1000)
        val home = main.supportFragmentManager.fragments[0] as HomeFragment
        waitUntil { server.received("index/sources").isNotEmpty() }
        idle(500)
        tapOnScreen(home.binding.newUserActivity)
        waitUntil { (ShadowDialog.getLatestDialog() as? NewUserActivityDialog)?.isShowing == true }
        val perks = ShadowDialog.getLatestDialog() as NewUserActivityDialog
        waitUntil { perks.binding.activityList.adapter!!.itemCount == 3 && perks.binding.titleText != null }
        // each day's block is titled as the app builds it from the day's number
        assertHasHeight(perks.binding.activityList)
        val blocks = (0 until perks.binding.activityList.childCount)
            .map { DataBindingUtil.getBinding<ItemNewUserActivityBlockBinding>(perks.binding.activityList.getChildAt(it))!!.titleText }
        assertOnScreen(blocks[0])
        assertEquals(listOf("新手补贴第1天", "新手补贴第2天", "新手补贴第3天"), blocks.map { it.text.toString() })
        // The four bound strings are read as days, hours, minutes and seconds and folded into
        // seconds. Example: 2, 23, 59, 55 gives ((2*24+23)*60+59)*60+55 = 259195, which lies
        // inside 259190..259200, up to 10 seconds below three days.
        val left = listOf(perks.binding.titleText, perks.binding.subtitleText, perks.binding.buttonText, perks.binding.ruleText)
            .map { it!!.toInt() }.let { (d, h, m, s) -> ((d * 24 + h) * 60 + m) * 60 + s }
        assertTrue(left in 3 * 86400 - 10..3 * 86400)
        // The withdraw button must start WActivity and close the dialog.
        tapOnScreen(perks.binding.btnWithdraw)
        assertEquals(WActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(!perks.isShowing)
        // The countdown stops with the dialog.
        val seconds = perks.binding.ruleText
        idle(2000)
        // ruleText holds the seconds; the same string after 2 s of idle means the countdown no
        // longer ticks.
        assertEquals(seconds, perks.binding.ruleText)

        // openOnlineService is called directly; a long press on the service dialog's QR must save
        // an image named with the IMG_ prefix.
        home.openOnlineService()
        val service = ShadowDialog.getLatestDialog() as ServiceDialog
        val qr = bindingIn(service.window!!.decorView, DialogServiceBinding::class.java)!!.imageView
        waitUntil { qr.drawable is BitmapDrawable }
        assertOnScreen(qr)
        qr.performLongClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(gallerySaved("IMG_"))

        // A failed fetch still takes the loading dialog away.
        server.expireAllTokens(code)
        tapOnScreen(home.binding.newUserActivity)
        // A second user/perk/panel request shows that the tap reached the server with the expired
        // token; once it has failed, the loading dialog must be hidden.
        waitUntil { server.received("user/perk/panel").size == 2 }
        idle(1000)
        assertTrue(!home.loadingProgressDialog.isShowing)
    }
}
