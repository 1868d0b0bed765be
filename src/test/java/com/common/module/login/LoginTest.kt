/*
 * Exercises the login and registration screens through their views. Fields are filled, buttons are
 * pressed with the throttled tap, and outcomes are read from toasts, started intents and the
 * server's request log. Tapping the WeChat entry only toasts that WeChat is missing. Every WeChat
 * path is therefore completed by sending a SendAuth reply to WXEntryActivity and passing the
 * intent it starts to the waiting screen with newIntent. Registration is reached only through a
 * WeChat login the server refuses for a new identity. That path leaves static state in
 * MainActivity, LoginActivity and CommonContextEventObserver, which the tests and the @After
 * method reset.
 */
package com.common.module.login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.common.module.databinding.ActivityBindWechatBinding
import com.common.module.databinding.ActivityLoginBinding
import com.common.module.databinding.ActivityRegisterBinding
import com.common.module.databinding.DialogInviteCodeBinding
import com.common.module.start.ScreenTest
import com.common.module.ui.activity.LoginActivity
import com.common.module.ui.activity.MainActivity
import com.common.module.ui.base.CommonContextEventObserver
import com.gartalia.memjibb.ui.activity.BActivity
import com.gartalia.memjibb.ui.activity.LActivity
import com.gartalia.memjibb.ui.activity.MActivity
import com.gartalia.memjibb.ui.activity.RActivity
import com.gartalia.memjibb.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Phone login, WeChat login and registration, each driven from its screen. */
class LoginTest : ScreenTest() {

    @Test
    fun phoneLoginWithCaptchaGoesToMain() {
        val login = launch(LActivity::class.java)
        // phoneMode taps through to the phone form before any field is filled.
        val b = phoneMode(login)
        fillPhoneLogin(b, "13800138000", "123456")
        // the fetched captcha is drawn where the user taps for it
        assertTrue(b.closeIcon.drawable is android.graphics.drawable.BitmapDrawable)
        tap(b.loginButtonText)
        waitForStart(login, MActivity::class.java)
        // The last login request carries the typed phone in its JSON body.
        assertTrue(server.received("user/login").last().contains("\"phone\":\"13800138000\""))
    }

    @Test
    fun phoneLoginChecksItsFieldsAndReportsAWrongPassword() {
        val login = launch(LActivity::class.java)
        val b = phoneMode(login)
        // each field says what goes in, in the words of the screen's toasts
        assertEquals(listOf("请输入手机号", "请输入密码", "请输入图形验证码"),
            listOf(b.phoneInput, b.passwordInput, b.inviteInput).map { it.hint.toString() })
        // A seven-digit number is rejected with the phone-format toast.
        fillPhoneLogin(b, "1380013", "123456")
        tap(b.loginButtonText)
        assertEquals("请输入正确的手机号", toast())
        b.phoneInput.setText("13800138000")
        // Each check empties one field while the others stay valid, so the toast can only be about
        // that field.
        b.passwordInput.setText("")
        tap(b.loginButtonText)
        assertEquals("请输入密码", toast())
        b.passwordInput.setText("123456")
        b.inviteInput.setText("")
        tap(b.loginButtonText)
        assertEquals("请输入图形验证码", toast())
        // The baseline count lets the wait below see this exact attempt reach the server.
        val before = server.received("user/login").size
        fillPhoneLogin(b, "13800138000", "wrong-password")
        tap(b.loginButtonText)
        waitUntil { server.received("user/login").size == before + 1 }
        waitUntil { toast() == "密码错误" }
        // The next started intent, if there is one, must not be for MActivity.
        assertEquals(null, shadowOf(login).nextStartedActivity?.takeIf { it.component?.className == MActivity::class.java.name })
    }

    @Test
    fun wechatLoginAsksForAnInviteCodeThenGoesToMain() {
        // The server now requires an invite code for WeChat login, and the code used is that of an
        // existing account.
        server.setInviteCodeRequired(true)
        val inviter = server.userCodeOf("13800138000")
        val controller = controller(LActivity::class.java)
        val login = controller.get()
        val b = login.mBinding!!
        tap(b.wechatIcon)
        tap(b.thirdPartyLayout)
        assertEquals("未安装微信", toast())
        idle()
        // No waiting dialog may be left open after the tap, so the flow continues only through the
        // reply delivered below.
        assertEquals(null, login.supportFragmentManager.findFragmentByTag("WaitingDialog"))
        // WeChat's reply to the auth request, delivered to the entry activity as the SDK does
        val reply = wechatReply(login, server.wechatAuthCode("wx_login"))
        // newIntent hands the intent started by the entry activity to this same login instance,
        // which then asks for the invite code.
        controller.newIntent(reply)
        waitUntil { login.supportFragmentManager.findFragmentByTag("InviteCodeDialog") != null }
        idle()
        val invite = dialog<DialogInviteCodeBinding>(login, "InviteCodeDialog")
        tap(invite.inviteCodeConfirm)
        // Confirming with an empty field is refused with a toast.
        assertEquals("请输入邀请码", toast())
        invite.inviteCodeInput.setText(inviter)
        tap(invite.inviteCodeConfirm)
        waitForStart(login, MActivity::class.java)
        // The last WeChat login request must carry the typed invite code.
        assertTrue(server.received("user/wx_app_login").last().contains(inviter))
    }

    @Test
    fun wechatReplyBindsTheAccountThenGoesToMain() {
        server.addUser("13900000311", "123456", null)
        login("13900000311", "123456")
        val controller = controller(BActivity::class.java)
        val bind = controller.get()
        tap(binding<ActivityBindWechatBinding>(bind).bindWechatImage)
        assertEquals("未安装微信", toast())
        // The reply targets BActivity, so the entry activity must start BActivity rather than
        // LActivity.
        val reply = wechatReply(bind, server.wechatAuthCode("wx_bind"), BActivity::class.java.name)
        controller.newIntent(reply)
        waitForStart(bind, MActivity::class.java)
        // The bind leaves MainActivity.loginStatus at 200, unlike the 403 of the registration
        // path. The server's user now includes the WeChat identity.
        assertEquals(200, MainActivity.loginStatus)
        assertTrue(server.userJson("13900000311").contains("wx_bind"))
    }

    @Test
    fun backOnBindWechatSkipsToMain() {
        val bind = launch(BActivity::class.java)
        // Back on the bind screen leads to main with nothing bound.
        bind.onBackPressedDispatcher.onBackPressed()
        waitForStart(bind, MActivity::class.java)
    }

    @Test
    fun registerWithCaptchaSmsAndClipboardInviteCode() {
        val inviter = server.userCodeOf("13800138000")
        // The inviter's code is placed inside a clipboard text. The asserts below show the
        // registration path reads it into LoginActivity.inviteCode and into the invite field.
        clipboard("quiz:ywh64h:ivc:$inviter:x:1")
        val register = registerFromWechatReply("wx_register")
        assertEquals(inviter, LoginActivity.inviteCode)
        // The register screen fetches a captcha when it opens, and its code is read back from the
        // server.
        waitUntil { server.lastCaptchaCode() != null }
        val b = binding<ActivityRegisterBinding>(register)
        assertEquals(inviter, b.inputEdit.text.toString())
        val phone = "13900000312"
        b.thirdEdit.setText(phone)
        b.fourthEdit.setText(server.lastCaptchaCode())
        tap(b.labelView)
        waitUntil { server.smsCodeFor(phone) != null }
        idle(1000)
        // A second SMS request one second later is refused with the cooldown toast, so the code
        // from the first request is still the one entered.
        tap(b.labelView)
        assertEquals("验证码已发送，请稍后再试", toast())
        b.fifthEdit.setText(server.smsCodeFor(phone))
        b.secondEdit.setText("abc123")
        // clearImage must be tapped before formLayout submits. The checks test shows that
        // submitting without it gets the agreement toast.
        tap(b.clearImage)
        tap(b.formLayout)
        // registered with WeChat's identity bound: straight to main
        waitForStart(register, MActivity::class.java)
        val user = server.userJson(phone)
        // The stored user must carry parent_id 10000 and the open id from the WeChat reply. The
        // user JSON is the assertion message if it fails.
        assertTrue(user, user.contains("\"parent_id\":10000") && user.contains("\"open_id\":\"wx_register\""))
        // inviteCode is static, so it is cleared here or it would fill the invite field in later
        // tests.
        LoginActivity.inviteCode = null
    }

    @Test
    fun registerChecksItsFieldsAndTheSmsCooldownEnds() {
        // Cleared first so no invite code left from an earlier test fills the invite field.
        LoginActivity.inviteCode = null
        val register = registerFromWechatReply("wx_register_checks")
        waitUntil { server.lastCaptchaCode() != null }
        val b = binding<ActivityRegisterBinding>(register)
        assertEquals(listOf("请输入手机号", "请输入图形验证码", "请输入短信验证码", "请输入密码", "请输入邀请码"),
            listOf(b.thirdEdit, b.fourthEdit, b.fifthEdit, b.secondEdit, b.inputEdit).map { it.hint.toString() })
        // The submit checks come one at a time: agreement first, then the phone format, then the
        // SMS code.
        tap(b.formLayout)
        assertEquals("请先阅读并同意用户协议和隐私政策", toast())
        tap(b.clearImage)
        b.thirdEdit.setText("139000")
        tap(b.formLayout)
        assertEquals("请输入正确的手机号", toast())
        b.thirdEdit.setText("13900000313")
        tap(b.formLayout)
        assertEquals("请输入短信验证码", toast())
        // The SMS button checks the captcha field on its own.
        tap(b.labelView)
        assertEquals("请输入图形验证码", toast())
        b.fourthEdit.setText(server.lastCaptchaCode())
        tap(b.labelView)
        waitUntil { server.smsCodeFor("13900000313") != null }
        // 61 s of idle time runs out the SMS countdown, and the button's label returns to its
        // starting text.
        idle(61_000)
        assertEquals("获取验证码", b.labelView.text.toString())
    }

    @After
    fun noPendingWechatRegistration() {
        // Resets the server switch and the static login state that the WeChat and registration
        // tests leave behind.
        server.setPhoneRegistrationRequired(false)
        MainActivity.setLoginStatus(0)
        CommonContextEventObserver.setWechatCode(null)
    }

    /**
     * The only way into registration: WeChat login of a new identity is answered 4005, login opens
     * main with WeChat's code, main (signed out) shows the bind-phone tip, and 前往绑定 opens RActivity.
     */
    private fun registerFromWechatReply(openId: String): RActivity {
        // The server now refuses WeChat login of a new identity, so login sends the user to main
        // signed out.
        server.setPhoneRegistrationRequired(true)
        val controller = controller(LActivity::class.java)
        val login = controller.get()
        // Lets 1.5 s of scheduled work run on the login screen before the first tap.
        idle(1500)
        tap(login.mBinding!!.wechatIcon)
        tap(login.mBinding!!.thirdPartyLayout)
        controller.newIntent(wechatReply(login, server.wechatAuthCode(openId)))
        val toMain = waitForStart(login, MActivity::class.java)
        // The refused WeChat login leaves status 403 for main.
        assertEquals(403, MainActivity.loginStatus)
        val main = launch(MActivity::class.java, toMain)
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // Main shows an AlertDialog, and its positive button opens registration.
        val tip = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("前往绑定", tip.text.toString())
        tapOnScreen(tip)
        val toRegister = waitForStart(main, RActivity::class.java)
        // Launched with the intent main started, so RActivity receives whatever main put in it.
        return launch(RActivity::class.java, toRegister)
    }

    private fun phoneMode(login: LoginActivity): ActivityLoginBinding {
        val b = login.mBinding!!
        tap(b.subtitleText)
        tap(b.wechatIcon)
        return b
    }

    private fun fillPhoneLogin(b: ActivityLoginBinding, phone: String, password: String) {
        // Tapping closeIcon requests a new captcha. The wait sees that captcha/src request, and
        // idle lets the image arrive before the fields are filled.
        tap(b.closeIcon)
        val before = server.received("captcha/src").size
        waitUntil { server.received("captcha/src").size > before }
        idle()
        b.phoneInput.setText(phone)
        b.passwordInput.setText(password)
        // inviteInput takes the captcha code, as its hint in the checks test shows.
        b.inviteInput.setText(server.lastCaptchaCode())
    }

    /** Delivers WeChat's auth reply to the app's entry activity, returns the intent it starts. */
    private fun wechatReply(from: android.app.Activity, code: String, target: String = LActivity::class.java.name): Intent {
        val entry = launch(WXEntryActivity::class.java)
        // onResp receives a successful SendAuth reply with the given code and state
        // "wechat_login".
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code; state = "wechat_login" })
        // The entry activity must finish itself and start exactly the target screen. The returned
        // intent is what the caller passes on to that screen.
        assertTrue(entry.isFinishing)
        val started = shadowOf(entry).nextStartedActivity
        assertEquals(target, started.component!!.className)
        return started
    }

    private fun clipboard(text: String) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Sets the primary clip as plain text labelled "invite", where the registration path reads
        // it.
        cm.setPrimaryClip(ClipData.newPlainText("invite", text))
    }
}
