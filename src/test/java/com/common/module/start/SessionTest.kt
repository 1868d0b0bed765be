/*
 * Checks how the main screen handles a lost session and an account without WeChat, and how
 * PActivity picks its page. An expired token sends main back to login with a toast. A withdrawal
 * refused with GoBindWechat is passed to MainViewModel.handleDefaultError and leads through a
 * dialog to BActivity. PActivity loads a URL chosen by its type extra.
 */
package com.common.module.start

import android.content.DialogInterface
import android.webkit.WebView
import com.common.module.databinding.ActivityPrivacyBinding
import com.common.module.ui.activity.PrivacyActivity
import com.gartalia.memjibb.ui.activity.BActivity
import com.gartalia.memjibb.ui.activity.LActivity
import com.gartalia.memjibb.ui.activity.MActivity
import com.gartalia.memjibb.ui.activity.PActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiException
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.logic.bean.old.ApplyRequestBean
import com.common.module.ui.vm.MainViewModel
import kotlinx.coroutines.runBlocking

/** What the main screen does with a lost session or an unbound WeChat account, and the agreement pages. */
class SessionTest : ScreenTest() {

    @Test
    fun anExpiredSessionSendsTheUserBackToLogin() {
        login()
        // Every token of the logged-in phone is expired before main starts, so main starts with a
        // session the server refuses.
        server.expireAllTokens("13800138000")
        val main = launch(MActivity::class.java)
        waitForStart(main, LActivity::class.java)
        assertEquals("登录已过期，请重新登录", toast())
    }

    @Test
    fun anAccountWithoutWechatIsAskedToBindIt() {
        server.addUser("13900000321", "123456", null)
        login("13900000321", "123456")
        val main = launch(MActivity::class.java)
        // a withdrawal refused by the server for want of a bound WeChat account, handled by the main screen
        val refused = runBlocking { AppRepository.instance.applyAd(ApplyRequestBean("gold", "1", "张三", "13900000321")) }
        assertTrue(refused.exceptionOrNull() is ApiException.GoBindWechat)
        // The error is passed with the "withdraw" tag to main's own view model, so main's
        // observers raise the dialog.
        ViewModelProvider(main)[MainViewModel::class.java].handleDefaultError("withdraw", refused.exceptionOrNull()!!)
        var dialog: AlertDialog? = null
        waitUntil {
            dialog = ShadowAlertDialog.getLatestDialog() as? AlertDialog
            dialog?.isShowing == true
        }
        tap(dialog!!.getButton(DialogInterface.BUTTON_POSITIVE))
        waitForStart(main, BActivity::class.java)
    }

    @Test
    fun privacyAndAgreementPagesLoadTheServersLinks() {
        // Type 1 selects the privacy page and type 2 the agreement page. The URLs come from the
        // server, so only their endings are checked.
        val privacy = launch(PActivity::class.java, Intent().putExtra("type", 1))
        val agreement = launch(PActivity::class.java, Intent().putExtra("type", 2))
        waitUntil { url(privacy) != null && url(agreement) != null }
        assertTrue(url(privacy)!!.endsWith("static/privacy.html"))
        assertTrue(url(agreement)!!.endsWith("static/agreement.html"))
    }

    private fun url(activity: PrivacyActivity): String? =
        shadowOf(binding<ActivityPrivacyBinding>(activity).webView).lastLoadedUrl
}
