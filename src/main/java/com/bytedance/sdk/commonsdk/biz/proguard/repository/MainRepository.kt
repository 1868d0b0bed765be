/*
 * Wraps calls on a single MainService, built once through RetrofitClient, in runCatching around
 * ApiRepository.awaitCall, so each suspend method returns a Result and exceptions thrown by the
 * call come back as Result failures instead of propagating. Paged and filtered requests pack their
 * arguments into PageTypeBody and differ only in which values go positionally and which by name.
 * The location and captcha requests instead send what the body's own encode method returns. No
 * state beyond the shared service is kept, so the methods can be called in any order.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.repository

import android.util.Log
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiRepository
import com.bytedance.sdk.commonsdk.biz.proguard.api.RetrofitClient
import com.common.module.logic.bean.main.request.CaptchaVerifyBody
import com.common.module.logic.bean.main.request.MineWechatBody
import com.common.module.logic.bean.main.request.PageTypeBody
import com.common.module.logic.bean.main.request.UploadLocationBody
import com.common.module.logic.bean.main.response.CipherData
import com.common.module.logic.repository.network.service.MainService
import com.google.gson.Gson

// Main data repository; every call is wrapped in a Result
object MainRepository {
    /**
     * Returns the object itself, so MainRepository.instance and MainRepository name the same
     * singleton.
     */
    val instance get() = this

    /**
     * Created when the object is first initialized and shared by every method below.
     */
    private val mainService: MainService =
        RetrofitClient.createService(MainService::class.java)

    /**
     * home
     */
    suspend fun getHomeData() = runCatching {
        // runCatching also catches CancellationException, so a cancelled caller gets a failure
        // Result rather than a rethrown cancellation.
        ApiRepository.awaitCall(mainService.getHomeData())
    }

    /**
     * posters
     */
    suspend fun getPosterData() = runCatching {
        ApiRepository.awaitCall(mainService.getPosterData())
    }

    /**
     * video types
     */
    suspend fun getVideoTypeData() = runCatching {
        // Like the other no-argument calls, this sends no body and returns whatever awaitCall
        // yields, wrapped in a Result.
        ApiRepository.awaitCall(mainService.getVideoTypeData())
    }

    /**
     * video list
     */
    suspend fun getVideoListData(pageNum: Int, typeId: Int?) = runCatching {
        // pageNum goes in positionally as the first parameter; typeId is named, so
        // PageTypeBody's other parameters keep their defaults.
        ApiRepository.awaitCall(
            mainService.getVideoListData(
                PageTypeBody(
                    pageNum,
                    cateId = typeId
                )
            )
        )
    }

    /**
     * chat page
     */
    suspend fun loadChatPageData() = runCatching {
        ApiRepository.awaitCall(mainService.loadChatPageData())
    }

    /**
     * chat list
     */
    suspend fun loadChatListData() = runCatching {
        ApiRepository.awaitCall(mainService.loadChatListData())
    }

    /**
     * mine page
     */
    suspend fun getMineData() = runCatching {
        ApiRepository.awaitCall(mainService.getMineData())
    }

    /**
     * mine income
     */
    suspend fun getMineIncomeData() = runCatching {
        ApiRepository.awaitCall(mainService.getMineIncomeData())
    }

    /**
     * mine wechat
     */
    suspend fun getMineWechatData() = runCatching {
        ApiRepository.awaitCall(mainService.getMineWechatData())
    }

    /**
     * mine team
     */
    suspend fun getMineTeamData() = runCatching {
        ApiRepository.awaitCall(mainService.getMineTeamData())
    }

    /**
     * mine team list count
     */
    suspend fun getMineTeamCountData(level: Int?) = runCatching {
        // The first parameter is explicitly null, and level is sent as subUserId.
        ApiRepository.awaitCall(
            mainService.getMineTeamCountData(
                PageTypeBody(
                    null,
                    subUserId = level
                )
            )
        )
    }

    /**
     * mine team list ctrb
     */
    suspend fun getMineTeamCtrbData(type: Int, level: Int?) = runCatching {
        // level goes in as subUserId here, named, not in the second positional slot.
        ApiRepository.awaitCall(
            mainService.getMineTeamCtrbData(
                PageTypeBody(
                    page = type,
                    subUserId = level
                )
            )
        )
    }

    /**
     * mine team list data
     */
    suspend fun getMineTeamListData(type: Int, level: Int) = runCatching {
        // Both values go positionally into PageTypeBody's first two slots, unlike
        // getMineTeamCtrbData where level is named subUserId; getMineTeamListData(1, 2) builds
        // PageTypeBody(1, 2).
        ApiRepository.awaitCall(
            mainService.getMineTeamListData(
                PageTypeBody(
                    type, level
                )
            )
        )
    }

    /**
     * level center
     */
    suspend fun getMineLevelData() = runCatching {
        ApiRepository.awaitCall(mainService.getMineLevelData())
    }

    /**
     * invitation
     */
    suspend fun getInviteData() = runCatching {
        ApiRepository.awaitCall(mainService.getInviteData())
    }

    /**
     * new user active
     */
    suspend fun getNewUserActivityData() = runCatching {
        ApiRepository.awaitCall(mainService.getNewUserActiveData())
    }

    /**
     * income
     */
    suspend fun getIncomeDetailData(type: Int, keyword: String?) = runCatching {
        // type fills the first positional slot and keyword travels as incomeCoinKey; a null
        // keyword is passed through as null.
        ApiRepository.awaitCall(
            mainService.getIncomeDetailData(
                PageTypeBody(
                    type,
                    incomeCoinKey = keyword
                )
            )
        )
    }

    /**
     * bill
     */
    suspend fun getBillDetailData(currentPage: Int, billType: Int?) = runCatching {
        // billType maps to the body's field named type, while currentPage takes the first
        // positional slot; getBillDetailData(3, null) builds PageTypeBody(3, type = null).
        ApiRepository.awaitCall(
            mainService.getBillDetailData(
                PageTypeBody(
                    currentPage,
                    type = billType
                )
            )
        )
    }

    /**
     * mentor
     */
    suspend fun getMentorData() = runCatching {
        ApiRepository.awaitCall(mainService.getMentorData())
    }

    /**
     * upload location
     */
    suspend fun uploadLocation(lng: String, lat: String, position: String) = runCatching {
        // Arguments are positional, so swapping lng, lat or position silently sends them
        // in the wrong fields.
        val body = UploadLocationBody(lng, lat, position)
        // The service receives what encode returns for the body, not the UploadLocationBody
        // itself.
        ApiRepository.awaitCall(mainService.uploadLocation(
            body.encode(body)))
    }

    /**
     * submit wechat code
     */
    suspend fun submitWechatCode(wechat: String, code: String) = runCatching {
        // wechat and code are positional, so their order must match MineWechatBody's constructor.
        ApiRepository.awaitCall(mainService.submitWechatCode(MineWechatBody(wechat, code)))
    }

    /**
     * captchaVerify
     */
    suspend fun captchaVerify(rid: String?, mode: String?, appId: String) =
        runCatching<CipherData> {
            // The explicit CipherData type argument fixes the Result type, so awaitCall must
            // produce a CipherData here.
            val body = CaptchaVerifyBody(rid, mode, appId)
            val bean = body.encode(body)
            // Serializes the encoded bean with a fresh Gson instance on each call and logs it at
            // debug level before the request is sent.
            Log.d("MainRepository", "captchaVerify: ${Gson().toJson(bean)}")
            ApiRepository.awaitCall(mainService.captchaVerify(
                bean))
        }

    /**
     * oss settings
     */
    suspend fun getOssSettingData() = runCatching<CipherData> {
        // As in captchaVerify, runCatching<CipherData> pins the Result type to CipherData.
        ApiRepository.awaitCall(mainService.getOssSettingData())
    }

    /**
     * doCheckInAction
     */
    suspend fun doCheckInAction() = runCatching {
        // Sends no request body; success or failure is reported through the returned Result like
        // the other methods.
        ApiRepository.awaitCall(mainService.doCheckInAction())
    }

}
