/*
 * Makes the test server demand verification for a user, then submits a withdrawal so that the
 * verification dialogs open from a real guarded request. The image-captcha test enters a wrong
 * code, waits for a new image key, enters the right code and expects two human/verify requests.
 * The slider test taps the completion text in CaptchaDialog and waits for both a human/verifying
 * request and the static dialog reference to clear. withdraw holds the shared setup and returns
 * the open activity.
 */
package com.common.module

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.common.module.databinding.ActivityWithdrawBinding
import com.common.module.databinding.DialogAlipayAccountBinding
import com.common.module.databinding.DialogVerificationBinding
import com.common.module.ui.dialog.AliPayAccountDialog
import com.common.module.ui.dialog.CaptchaDialog
import com.common.module.ui.dialog.VerificationDialog
import com.gartalia.memjibb.ui.activity.WActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import androidx.lifecycle.ViewModelProvider
import com.common.module.ui.vm.VerificationViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The server's 4008 (image captcha) and 4009 (slider) demands, met from a guarded call (withdrawal/apply). */
class VerificationTest : AppTest() {

    /**
     * Collects every TextView under v depth first; views that are neither TextViews nor ViewGroups
     * contribute nothing.
     */
    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the withdraw screen with a saved Alipay account and submits a withdrawal. */
    private fun withdraw(phone: String, verification: Int): WActivity {
        // The user is created if needed, logged in, funded and bound before the screen is built.
        runCatching { server.addUser(phone, "123456", null) }
        login(phone, "123456")
        server.setBalance(phone, 20000.0, 0.0, 0.0)
        server.bindWechat(phone, "wx$phone")
        // The dialog is later submitted without any typing, relying on this saved name and account
        // in user_info.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
            .putString("ali_pay_name", "李四").putString("ali_pay_account", "lisi@example.com").commit()
        // The given code, 4008 or 4009, becomes the server's demand on this user's next guarded
        // request.
        server.requireVerification(phone, verification)
        val activity = Robolectric.buildActivity(WActivity::class.java).setup().get()
        val binding = DataBindingUtil.findBinding<ActivityWithdrawBinding>(
            activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        // Three amount items mark the screen as loaded, and the short idle lets layout settle
        // before the taps.
        waitUntil { binding.recyclerView.adapter!!.itemCount == 3 }
        idle(300)
        tapOnScreen(binding.zfbLayout)
        idle(300)
        // single fails unless exactly one AliPayAccountDialog is attached.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AliPayAccountDialog>().single()
        tapOnScreen(DataBindingUtil.findBinding<DialogAlipayAccountBinding>(dialog.requireView())!!.submitCta)
        return activity
    }


    @Test
    fun imageCaptchaRetriesAWrongCodeWithANewImage() {
        // Counted before setup, so the final check sees exactly the two verify requests made by
        // this test.
        val verified = server.received("human/verify").size
        val activity = withdraw("13800008821", 4008)
        val dialog = { activity.supportFragmentManager.fragments.filterIsInstance<VerificationDialog>().firstOrNull() }
        waitUntil { dialog() != null }
        val form = DataBindingUtil.findBinding<DialogVerificationBinding>(dialog()!!.requireView())!!
        // The dialog-scoped VerificationViewModel exposes the current captcha, and its captKey
        // identifies which image is shown.
        val image = ViewModelProvider(dialog()!!)[VerificationViewModel::class.java].imgCodeResponseBean
        waitUntil { image.value != null }
        val first = image.value!!.captKey
        // Enters a code that cannot be right: 1111 when the answer is 0000, otherwise 0000.
        form.codeInput.setText(if (server.captchaCodeFor(first) == "0000") "1111" else "0000")
        tapOnScreen(form.buttonContainer)
        // A wrong code must bring a new image, seen as a changed captKey.
        waitUntil { image.value!!.captKey != first }
        Thread.sleep(1100) // the submit button takes one click a second (wall clock)
        // The answer for the new key must pass and close the dialog.
        form.codeInput.setText(server.captchaCodeFor(image.value!!.captKey))
        tapOnScreen(form.buttonContainer)
        waitUntil { dialog() == null }
        assertEquals(verified + 2, server.received("human/verify").size)
    }

    @Test
    fun sliderCaptchaPassesThroughShumei() {
        withdraw("13800008822", 4009)
        // The waits treat the static CaptchaDialog.captchaDialog as set while the slider dialog
        // shows and null once it is gone.
        waitUntil { CaptchaDialog.captchaDialog?.isShowing == true }
        val captcha = CaptchaDialog.captchaDialog!!
        // Taps the TextView in the dialog's window whose text is 完成验证.
        tapOnScreen(texts(captcha.window!!.decorView).first { it.text == "完成验证" })
        waitUntil { server.received("human/verifying").isNotEmpty() && CaptchaDialog.captchaDialog == null }
        assertNull(CaptchaDialog.captchaDialog)
    }
}
