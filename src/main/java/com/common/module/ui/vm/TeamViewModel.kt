/*
 * Loads data through the shared AppRepository and exposes it as observable holders: the profile's
 * user code on creation, and statistics and a banner ad unit on request. It also sends ad-count
 * reports. Each loader runs in a coroutine, publishes a successful value and passes any failure to
 * handleDefaultError with a short tag. canRetry keeps its own counter to limit retries after ad
 * failures.
 */
package com.common.module.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.location.Encryptor
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.logic.bean.old.AdLoadType
import com.common.module.logic.bean.old.AdUnitResponseBean
import com.common.module.logic.bean.old.BannerAd
import com.common.module.logic.bean.old.PageCode
import com.common.module.logic.bean.old.StatisticsResponseBean
import com.common.module.logic.bean.old.Team
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.launch

class TeamViewModel : BaseViewModel() {

    val statistics = MutableLiveData<StatisticsResponseBean>()
    val userCode = MutableLiveData<String>()
    val bannerAdUnit = MutableResult<AdUnitResponseBean>()

    init {
        // Runs once per instance, so the profile request starts as soon as the view model is
        // created.
        getProfile()
    }

    private fun getProfile() {
        viewModelScope.launch {
            val result = AppRepository.instance.fetchProfile()
            // A Result is either a success or a failure, so exactly one of the two branches below
            // runs. On failure userCode keeps its previous value.
            if (result.isSuccess) {
                val value = result.getOrThrow()
                userCode.value = value.userInfo.userCode
            }
            result.exceptionOrNull()?.let {
                handleDefaultError("profile", it)
            }
        }
    }

    fun adInfoRepost(adInfo: String) {
        launchCoroutine {
            // A fresh random string is generated for each report and sent with adInfo.
            AppRepository.instance.reportAdCounting(adInfo, Encryptor.instance.randomString())
        }
    }

    fun getAdUnit(adLoadType: AdLoadType, pageCode: PageCode = Team) {
        viewModelScope.launch {
            val result = AppRepository.instance.requestAdUnit(adLoadType, pageCode.code)
            if (result.isSuccess) {
                val value = result.getOrThrow()
                // Only BannerAd results are stored. Any other load type is still fetched, but is
                // then reported as an adUnit error.
                when (adLoadType) {
                    is BannerAd -> bannerAdUnit.setValue(value)
                    else -> handleDefaultError("adUnit", IllegalArgumentException(" ${this@TeamViewModel.javaClass.simpleName}: other ad shouldn't be here"))
                }
            }
            result.exceptionOrNull()?.let {
                handleDefaultError("adUnit", it)
            }
        }

    }

    fun getStatisticsData() {
        viewModelScope.launch {
            val result = AppRepository.instance.fetchStatistics()
            if (result.isSuccess) {
                val value = result.getOrThrow()
                statistics.value = value
            }
            result.exceptionOrNull()?.let {
                handleDefaultError("statistics", it)
            }
        }
    }


    private var adFailCurrentRetryCount = 0
    private val adFailRetryCount = 1


    // Allows up to adFailRetryCount retries in a row, then resets the counter and refuses once.
    fun canRetry(): Boolean {
        // With adFailRetryCount at 1, successive calls return true (counter goes from 0 to 1),
        // then false (counter resets to 0), then true again, so allowed retries alternate with
        // refusals.
        val canRetry = if (adFailCurrentRetryCount < adFailRetryCount) {
            true.apply {
                adFailCurrentRetryCount++
            }
        } else {
            false.apply {
                adFailCurrentRetryCount = 0
            }
        }
        return canRetry
    }


}
