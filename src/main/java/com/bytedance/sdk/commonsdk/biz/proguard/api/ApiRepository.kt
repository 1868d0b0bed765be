/*
 * Exposes HttpService endpoints as suspend functions, so callers await a request without handling
 * Retrofit callbacks. All wrappers but videoLogin build a fresh Call from the shared service and
 * pass it to awaitCall or awaitBody. Those enqueue it and suspend until ResponseCallback or
 * BodyCallback resumes the coroutine. awaitCall yields only the payload and awaitBody the whole
 * BaseBean. Both throw on a transport failure, a missing body, a code that ApiException.from turns
 * into an exception, or a canceled call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api

import com.common.module.logic.bean.old.ApplyRequestBean
import com.common.module.logic.bean.old.AssistRecordDetailRequestBean
import com.common.module.logic.bean.old.AssistRecordingRequestBean
import com.common.module.logic.bean.old.BaseBean
import com.common.module.logic.bean.old.BindWechatRequest
import com.common.module.logic.bean.old.CoinsRequestBean
import com.common.module.logic.bean.old.EncryptDataRequest3
import com.common.module.logic.bean.old.EncryptDataRequestBean
import com.common.module.logic.bean.old.MissionTypeRequest
import com.common.module.logic.bean.old.RecordRequestBean
import com.common.module.logic.bean.old.RefreshTokenRequestBean
import com.common.module.logic.bean.old.RegisterRequestBean
import com.common.module.logic.bean.old.ReportRequestBean
import com.common.module.logic.bean.old.RewardPowerRequestBean
import com.common.module.logic.bean.old.RewardRequestBean
import com.common.module.logic.bean.old.SmsCodeRequestBean
import com.common.module.logic.bean.old.TransferRequestBean
import com.common.module.logic.bean.old.UserLoginRequestBean
import com.common.module.logic.bean.old.VerificationRequestBean
import com.common.module.logic.bean.old.VideoLoginRequest
import com.common.module.logic.bean.old.WechatLoginRequest
import com.common.module.logic.repository.network.service.HttpService
import retrofit2.Call
import kotlin.coroutines.suspendCoroutine

object ApiRepository {
    /**
     * Created once, on first access of ApiRepository, and shared by every wrapper. Each invocation
     * of a service method returns a new Call, so the proxy itself can be reused indefinitely.
     */
    private val service: HttpService = RetrofitClient.createService(HttpService::class.java) as HttpService
    /**
     * Each call to service gives a fresh Call, because a Retrofit Call can be enqueued only once.
     * Through awaitCall the result is only BaseBean.data, typed by the service's BaseBean<T>. A
     * failed or rejected response is thrown instead.
     */
    suspend fun reward(bean: RewardRequestBean) =
        awaitCall(service.reward(bean))

    /**
     * acceptReward goes through awaitBody, so the caller receives the full BaseBean with code and
     * msg rather than just data. An error code still throws before anything is returned.
     */
    suspend fun acceptReward(bean: EncryptDataRequestBean) =
        awaitBody(service.rewardAccept(bean))

    /**
     * suspendCoroutine does not react to coroutine cancellation. The caller stays suspended until
     * Retrofit invokes the callback, and canceling the coroutine does not cancel the HTTP request.
     */
    suspend fun rewardPower(bean: RewardPowerRequestBean) =
        awaitCall(service.rewardPower(bean))

    suspend fun verifyReward(bean: EncryptDataRequestBean) =
        awaitCall(service.rewardVerify(bean))

    suspend fun reportRisk(bean: EncryptDataRequestBean) =
        awaitCall(service.riskReport(bean))

    /**
     * Endpoints without arguments, such as signIn, still create a new Call on every invocation, so
     * calling them repeatedly sends repeated requests.
     */
    suspend fun signIn() =
        awaitCall(service.signIn())

    suspend fun statistics() =
        awaitCall(service.statistics())

    suspend fun selectTask(request: MissionTypeRequest) =
        awaitCall(service.taskSelect(request))

    suspend fun transferUser(bean: TransferRequestBean) =
        awaitCall(service.userTransfer(bean))

    suspend fun userLogin(bean: UserLoginRequestBean) =
        awaitCall(service.userLogin(bean))

    suspend fun requestVerification(bean: VerificationRequestBean) =
        awaitCall(service.verification(bean))

    /**
     * Returns the service result directly, without awaitCall or awaitBody. None of the callback
     * checks on body, code or cancel state are applied here.
     */
    suspend fun videoLogin(request: VideoLoginRequest) =
        service.videoLogin(request)

    suspend fun wxAppLogin(request: WechatLoginRequest) =
        awaitCall(service.wxAppLogin(request))

    suspend fun advCounting(request: EncryptDataRequest3) =
        awaitCall(service.advCounting(request))

    suspend fun loadAdUnit(bean: EncryptDataRequestBean) =
        awaitCall(service.adUnit(bean))

    suspend fun apply(bean: ApplyRequestBean) =
        awaitCall(service.apply(bean))

    suspend fun assistCallback(bean: AssistRecordDetailRequestBean) =
        awaitCall(service.assistCallback(bean))

    suspend fun assistRecording(bean: AssistRecordingRequestBean) =
        awaitCall(service.assistRecording(bean))

    // Resumes with the data field of the response bean.
    suspend fun <T> awaitCall(call: Call<BaseBean<T>>): T =
        suspendCoroutine { continuation ->
            call.enqueue(ResponseCallback(call, continuation))
        }

    // Resumes with the whole response bean.
    private suspend fun <T> awaitBody(call: Call<BaseBean<T>>): BaseBean<T> =
        suspendCoroutine { continuation ->
            call.enqueue(BodyCallback(call, continuation))
        }

    /**
     * Like acceptReward, bindWechat returns the whole BaseBean through awaitBody.
     */
    suspend fun bindWechat(request: BindWechatRequest) =
        awaitBody(service.bindWechat(request))

    suspend fun coins(bean: CoinsRequestBean) =
        awaitCall(service.coins(bean))

    suspend fun dailyTask() =
        awaitCall(service.dailyTask())

    suspend fun freeLogin(request: EncryptDataRequest3) =
        awaitCall(service.freeLogin(request))

    suspend fun getAnswer(bean: EncryptDataRequestBean) =
        awaitCall(service.getAnswer(bean))

    suspend fun getImgCode() =
        awaitCall(service.getImgCode())

    suspend fun getQuestionList() =
        awaitCall(service.getQuestionList())

    suspend fun getSmsCode(bean: SmsCodeRequestBean) =
        awaitCall(service.getSmsCode(bean))

    suspend fun getThemeData() =
        awaitCall(service.getThemeData())

    suspend fun initData() =
        awaitCall(service.initData())

    suspend fun newRelease() =
        awaitCall(service.newRelease())

    suspend fun notices() =
        awaitCall(service.notices())

    suspend fun pick() =
        awaitCall(service.pick())

    suspend fun privacy() =
        awaitCall(service.privacy())

    suspend fun profile() =
        awaitCall(service.profile())

    suspend fun records(bean: RecordRequestBean) =
        awaitCall(service.records(bean))

    suspend fun refreshUserInfo(bean: RefreshTokenRequestBean) =
        awaitCall(service.refreshUserInfo(bean))

    suspend fun registerAccount(bean: RegisterRequestBean) =
        awaitCall(service.registerAccount(bean))

    /**
     * An ApiException or IOException raised by the callbacks propagates into the calling
     * coroutine, so callers catch around these wrappers.
     */
    suspend fun report(bean: ReportRequestBean) =
        awaitCall(service.report(bean))
}
