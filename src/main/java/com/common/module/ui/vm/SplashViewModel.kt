/*
 * Runs the splash screen. It reads and records privacy consent, checks for an app update, requests
 * the splash ad unit, reports ad events, refreshes the token and loads theme data, each through
 * AppRepository.instance inside a coroutine. Results reach the UI through newReleaseResponseBean,
 * userInfoResponseBean and splashAdUnit, or through a callback for theme data. Failures go to
 * handleDefaultError under a tag.
 */
package com.common.module.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiException
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.bytedance.sdk.commonsdk.biz.proguard.location.Encryptor
import com.bytedance.sdk.commonsdk.biz.proguard.location.GuardException
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.logic.bean.main.ThemeData
import com.common.module.logic.bean.old.AdLoadType
import com.common.module.logic.bean.old.AdUnitResponseBean
import com.common.module.logic.bean.old.NewReleaseResponseBean
import com.common.module.logic.bean.old.PageCode
import com.common.module.logic.bean.old.ScreenOpen
import com.common.module.logic.bean.old.SplashAd
import com.common.module.logic.bean.old.UserInfoResponseBean
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {
    val userInfo = AppRepository.instance.userInfoResult

    val userInfoResponseBean = MutableLiveData<UserInfoResponseBean?>()
    val newReleaseResponseBean = MutableLiveData<NewReleaseResponseBean>()

    val splashAdUnit = MutableResult<AdUnitResponseBean>()

    /**
     * Asks the repository on every access, so the value follows setUserAgree at once.
     */
    val userAgree: Boolean
        get() = AppRepository.instance.isPrivacyAgreed()

    fun setUserAgree() {
        AppRepository.instance.setPrivacyAgreed()
    }

    /**
     * When the update check fails, no release is posted. The cached user info is published on
     * userInfoResponseBean instead.
     */
    fun getAppUpdate() {
        viewModelScope.launch {
            AppRepository.instance.fetchNewRelease()
                .onSuccess { newReleaseResponseBean.value = it }
                .onFailure { fetchUserInfo() }

        }
    }

    fun adInfoRepost(adInfo: String) {
        launchCoroutine {
            // Each report gets a fresh random request id.
            val requestId = Encryptor.instance.randomString()
            AppRepository.instance.reportAdCounting(adInfo, requestId)
        }
    }

    fun refreshUserInfo() {
        viewModelScope.launch {
            AppRepository.instance.refreshToken().onFailure { handleDefaultError("splash", it) }
        }
    }

    /**
     * Only a SplashAd result is stored. Any other adLoadType reports an error and posts nothing.
     */
    fun getAdUnit(
        adLoadType: AdLoadType = SplashAd,
        pageCode: PageCode = ScreenOpen,
    ) {
        viewModelScope.launch {
            AppRepository.instance
                .requestAdUnit(adLoadType, pageCode.code)
                .onSuccess { data ->
                    if (adLoadType is SplashAd) {
                        splashAdUnit.value = data
                    } else {
                        handleDefaultError("adUnit", IllegalArgumentException("${this@SplashViewModel.javaClass.simpleName}: other ad shouldn't be here"))
                    }
                }
                .onFailure {
                    // For these three failure kinds no unit is posted, so splashAdUnit observers
                    // receive nothing.
                    if (it is ApiException.TokenExpiredException || it is ApiException.ServerException || it is GuardException.DefaultGuard) {
                        handleDefaultError("adUnit", it)
                    } else {
                        // Other failures post a placeholder unit with empty ids and zero, but with
                        // the app's configured platform id and platform, so the splash flow still
                        // gets a value. The error is reported as well.
                        splashAdUnit.value = AdUnitResponseBean("", 0, "", appId = AppState.getAdPlatformId(), adnUnion = AppState.getAdPlatform(), appKey = "")
                        handleDefaultError("adUnit", it)
                    }
                }
        }
    }

    fun getThemeData(callback: (ThemeData?) -> Unit) {
        viewModelScope.launch {
            AppRepository.instance
                .fetchThemeData()
                .onSuccess { callback(it) }
                .onFailure {
                    // The callback gets null on failure, so the caller is answered on both paths.
                    callback(null)
                    handleDefaultError("splash", it)
                }
        }
    }

    fun fetchUserInfo() {
        // Sets the value directly, so this must run on the main thread. Callers inside
        // viewModelScope already do.
        userInfoResponseBean.value = AppRepository.instance.cachedUserInfo
    }

}
