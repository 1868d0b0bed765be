/*
 * Feeds each kind of error through BaseViewModel.handleDefaultError and checks which ContextEvent
 * the view model then holds. Token, binding and verification exceptions and the default guard map
 * to fixed singleton events. Unknown and business errors become toasts that carry their own
 * message. An unclassified exception falls back to a toast of the default message resource passed
 * in, and each case uses a fresh anonymous view model so that no event carries over to the next
 * case.
 */
package com.common.module

import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiException
import com.bytedance.sdk.commonsdk.biz.proguard.api.UnknownException
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.bytedance.sdk.commonsdk.biz.proguard.event.AdConfigChangeEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.ContextEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.LoginEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.ReLoginEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.SecondVerificationEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.ToastEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.VerificationEvent
import com.bytedance.sdk.commonsdk.biz.proguard.location.GuardException
import com.common.module.ui.vm.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class DataDefaultErrorTest : AppTest() {

    @Test
    fun eachErrorBecomesItsContextEvent() {
        // Starts from a null last error in AppState, so the cases do not depend on an error stored
        // by an earlier test.
        AppState.setLastError(null)
        // assertSame fits here because these events are referenced as objects, not constructed, so
        // identity is the right comparison.
        assertSame(LoginEvent, eventAfter(ApiException.TokenExpiredException("expired")))
        assertSame(ReLoginEvent, eventAfter(ApiException.GoBindWechat("bind")))
        assertSame(VerificationEvent, eventAfter(ApiException.Verification("captcha")))
        assertSame(SecondVerificationEvent, eventAfter(ApiException.VerificationNew("slider")))
        assertSame(AdConfigChangeEvent, eventAfter(GuardException.DefaultGuard))
        assertEquals("gone", (eventAfter(UnknownException("gone")) as ToastEvent).message)
        assertEquals("wrong password", (eventAfter(ApiException.BusinessException(4000, "wrong password")) as ToastEvent).message)
        // IllegalStateException matches none of the typed cases, so the toast text is
        // R.string.network_error as resolved by the application.
        val other = eventAfter(IllegalStateException("unclassified"), R.string.network_error)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_error), (other as ToastEvent).message)
    }

    /** The event a fresh view model holds once [e] is handled and its delayed events have run. */
    private fun eventAfter(e: Throwable, defaultMessage: Int? = null): ContextEvent? {
        // An anonymous subclass is enough because only the error handling inherited from
        // BaseViewModel is under test.
        val vm = object : BaseViewModel() {}
        vm.handleDefaultError("test", e, defaultMessage)
        idle(3500)
        return vm.contextEvent.value
    }
}
