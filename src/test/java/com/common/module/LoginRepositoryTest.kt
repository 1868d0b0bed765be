package com.common.module

import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginRepositoryTest : AppTest() {
    @Test
    fun phoneLoginStoresTheSession() {
        login()
        assertTrue(AppState.getUtParam().isNotEmpty())
    }
}
