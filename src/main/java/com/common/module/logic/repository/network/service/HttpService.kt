/*
 * Declares HTTP endpoints under app/quiz_game/v1 for Retrofit, which generates the implementation
 * at runtime. Every endpoint is a POST on a relative path, resolved against the base URL of the
 * Retrofit instance that creates the service. Every method except videoLogin only builds a Call.
 * Nothing is sent until the caller executes or enqueues it, and a Call runs once, so a retry needs
 * clone(). Methods without a @Body parameter send no request body. Responses are wrapped in
 * BaseBean, and the type parameter gives the payload type.
 */
package com.common.module.logic.repository.network.service

import com.common.module.logic.bean.main.ThemeData
import com.common.module.logic.bean.main.response.HomeData
import com.common.module.logic.bean.old.ApplyRequestBean
import com.common.module.logic.bean.old.ApplyResponseBean
import com.common.module.logic.bean.old.AssistRecordDetailRequestBean
import com.common.module.logic.bean.old.AssistRecordDetailResponseBean
import com.common.module.logic.bean.old.AssistRecordingRequestBean
import com.common.module.logic.bean.old.AssistRecordingResponseBean
import com.common.module.logic.bean.old.BaseBean
import com.common.module.logic.bean.old.BindWechatRequest
import com.common.module.logic.bean.old.CoinsRequestBean
import com.common.module.logic.bean.old.CoinsResponseBean
import com.common.module.logic.bean.old.DailyTaskResponseBean
import com.common.module.logic.bean.old.EncryptDataRequest3
import com.common.module.logic.bean.old.EncryptDataRequestBean
import com.common.module.logic.bean.old.EncryptDataResponseBean
import com.common.module.logic.bean.old.ImgCodeResponseBean
import com.common.module.logic.bean.old.MissionTypeRequest
import com.common.module.logic.bean.old.NewReleaseResponseBean
import com.common.module.logic.bean.old.NoticeMessageResponseBean
import com.common.module.logic.bean.old.PickInitResponseBean
import com.common.module.logic.bean.old.PickResponseBean
import com.common.module.logic.bean.old.PrivacyResponseBean
import com.common.module.logic.bean.old.ProfileResponseBean
import com.common.module.logic.bean.old.QuestionListResponseBean
import com.common.module.logic.bean.old.RecordRequestBean
import com.common.module.logic.bean.old.RecordResponseBean
import com.common.module.logic.bean.old.RefreshTokenRequestBean
import com.common.module.logic.bean.old.RegisterRequestBean
import com.common.module.logic.bean.old.ReportRequestBean
import com.common.module.logic.bean.old.RewardAcceptResponseBean
import com.common.module.logic.bean.old.RewardPowerRequestBean
import com.common.module.logic.bean.old.RewardPowerResponseBean
import com.common.module.logic.bean.old.RewardRequestBean
import com.common.module.logic.bean.old.RewardResponseBean
import com.common.module.logic.bean.old.SmsCodeRequestBean
import com.common.module.logic.bean.old.SmsCodeResponseBean
import com.common.module.logic.bean.old.StatisticsResponseBean
import com.common.module.logic.bean.old.TransferRequestBean
import com.common.module.logic.bean.old.TransferResponseBean
import com.common.module.logic.bean.old.UserInfoResponseBean
import com.common.module.logic.bean.old.UserInitResponseBean
import com.common.module.logic.bean.old.UserLoginRequestBean
import com.common.module.logic.bean.old.VerificationRequestBean
import com.common.module.logic.bean.old.VideoLoginRequest
import com.common.module.logic.bean.old.WechatLoginRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit requires the base URL to end with a slash. Because these paths have no leading slash,
 * they are appended to the base URL's path instead of replacing it.
 */
interface HttpService {
    @POST("app/quiz_game/v1/system/privacy")
    fun privacy(): Call<BaseBean<PrivacyResponseBean>>

    @POST("app/quiz_game/v1/theme/setting")
    fun getThemeData(): Call<BaseBean<ThemeData>>

    @POST("app/quiz_game/v1/app/new_release")
    fun newRelease(): Call<BaseBean<NewReleaseResponseBean>>

    @POST("app/quiz_game/v1/captcha/src")
    fun getImgCode(): Call<BaseBean<ImgCodeResponseBean>>

    @POST("app/quiz_game/v1/sms_code/send")
    fun getSmsCode(@Body smsCodeRequestBean: SmsCodeRequestBean): Call<BaseBean<SmsCodeResponseBean>>

    /**
     * registerAccount, wxAppLogin, freeLogin, refreshUserInfo and userLogin all return a
     * UserInfoResponseBean payload. Callers can handle the result of any of them in the same way,
     * even though their request bodies differ.
     */
    @POST("app/quiz_game/v1/user/reg")
    fun registerAccount(@Body registerRequestBean: RegisterRequestBean): Call<BaseBean<UserInfoResponseBean>>

    @POST("app/quiz_game/v1/user/wx_app_login")
    fun wxAppLogin(@Body wechatLoginRequest: WechatLoginRequest): Call<BaseBean<UserInfoResponseBean>>

    /**
     * With Any as the payload type, no bean is mapped for the payload, so its contents depend on
     * what the converter produces.
     */
    @POST("app/quiz_game/v1/user/wx_app_bind")
    fun bindWechat(@Body req: BindWechatRequest): Call<BaseBean<Any>>

    /**
     * As a suspend function, this must be called from a coroutine. Retrofit runs the request
     * itself and returns the converted body directly. On a non-2xx status it throws HttpException,
     * whereas the Call-based methods leave error handling to the caller. The Any? return type
     * declares no BaseBean wrapper or bean for the result.
     */
    @POST("app/quiz_game/v1/splay/login")
    suspend fun videoLogin(@Body videoLoginRequest: VideoLoginRequest): Any?

    @POST("app/quiz_game/v1/user/freelogin")
    fun freeLogin(@Body freeLogin: EncryptDataRequest3): Call<BaseBean<UserInfoResponseBean>>

    @POST("app/quiz_game/v1/user/token/refresh")
    fun refreshUserInfo(@Body refreshToken: RefreshTokenRequestBean): Call<BaseBean<UserInfoResponseBean>>

    @POST("app/quiz_game/v1/user/login")
    fun userLogin(@Body userLoginRequestBean: UserLoginRequestBean): Call<BaseBean<UserInfoResponseBean>>

    @POST("app/quiz_game/v1/user/profile")
    fun profile(): Call<BaseBean<ProfileResponseBean>>

    @POST("app/quiz_game/v1/question/init_data")
    fun initData(): Call<BaseBean<UserInitResponseBean>>

    @POST("app/quiz_game/v1/user/statistics")
    fun statistics(): Call<BaseBean<StatisticsResponseBean>>

    @POST("app/quiz_game/v1/question/list")
    fun getQuestionList(): Call<BaseBean<QuestionListResponseBean>>

    @POST("app/quiz_game/v1/adv/reward")
    fun reward(@Body reward: RewardRequestBean): Call<BaseBean<RewardResponseBean>>

    @POST("app/quiz_game/v1/adv/reward_power")
    fun rewardPower(@Body rewardPower: RewardPowerRequestBean): Call<BaseBean<RewardPowerResponseBean>>

    @POST("app/quiz_game/v1/app/coins")
    fun coins(@Body coinsRequestBean: CoinsRequestBean): Call<BaseBean<CoinsResponseBean>>

    @POST("app/quiz_game/v1/app/notices")
    fun notices(): Call<BaseBean<NoticeMessageResponseBean>>

    /**
     * getAnswer, riskReport, rewardAccept, rewardVerify and adUnit take an EncryptDataRequestBean.
     * freeLogin and advCounting take an EncryptDataRequest3. Each method's parameter type is fixed
     * here, so the two body types cannot be swapped between these calls.
     */
    @POST("app/quiz_game/v1/question/answer")
    fun getAnswer(@Body encryptDataRequest: EncryptDataRequestBean): Call<BaseBean<EncryptDataResponseBean>>

    /**
     * BaseBean<Unit> declares that no payload is expected, so only the wrapper carries information
     * back.
     */
    @POST("app/quiz_game/v1/adv/counting")
    fun advCounting(@Body encryptDataRequest: EncryptDataRequest3): Call<BaseBean<Unit>>

    @POST("app/quiz_game/v1/risk/report")
    fun riskReport(@Body encryptDataRequest: EncryptDataRequestBean): Call<BaseBean<Any>>

    /**
     * Posts to human/verify with a VerificationRequestBean. MainService.captchaVerify targets the
     * separate human/verifying path.
     */
    @POST("app/quiz_game/v1/human/verify")
    fun verification(@Body verificationRequestBean: VerificationRequestBean): Call<BaseBean<Any>>

    @POST("app/quiz_game/v1/adv/reward_accept")
    fun rewardAccept(@Body encryptDataRequest: EncryptDataRequestBean): Call<BaseBean<RewardAcceptResponseBean>>

    @POST("app/quiz_game/v1/adv/reward_verify")
    fun rewardVerify(@Body encryptDataRequest: EncryptDataRequestBean): Call<BaseBean<EncryptDataResponseBean>>

    @POST("app/quiz_game/v1/assist/records")
    fun assistRecording(@Body assistRecordingRequestBean: AssistRecordingRequestBean): Call<BaseBean<AssistRecordingResponseBean>>

    @POST("app/quiz_game/v1/assist/activity")
    fun assistCallback(@Body assistRecordDetailRequestBean: AssistRecordDetailRequestBean): Call<BaseBean<AssistRecordDetailResponseBean>>

    @POST("app/quiz_game/v1/app/err/report")
    fun report(@Body reportRequestBean: ReportRequestBean): Call<BaseBean<Any>>

    @POST("app/quiz_game/v1/user/daily_task")
    fun dailyTask(): Call<BaseBean<DailyTaskResponseBean>>

    @POST("app/quiz_game/v1/user/sign_in")
    fun signIn(): Call<BaseBean<Any>>

    @POST("app/quiz_game/v1/question/task_select")
    fun taskSelect(@Body missionTypeRequest: MissionTypeRequest): Call<BaseBean<Any>>

    /**
     * apply submits an ApplyRequestBean to withdrawal/apply, and records reads withdrawal/record
     * using a RecordRequestBean. Both sit under the same withdrawal path prefix.
     */
    @POST("app/quiz_game/v1/withdrawal/apply")
    fun apply(@Body applyRequestBean: ApplyRequestBean): Call<BaseBean<ApplyResponseBean>>

    @POST("app/quiz_game/v1/withdrawal/record")
    fun records(@Body recordRequestBean: RecordRequestBean): Call<BaseBean<RecordResponseBean>>

    /**
     * Has the same path and return type as MainService.getHomeData, so either interface can load
     * this data. Changing the path means updating both declarations.
     */
    @POST("app/quiz_game/v1/index/sources")
    fun getHomeData(): Call<BaseBean<HomeData>>

    @POST("app/quiz_game/v1/energy/pick_init")
    fun pickInit(): Call<BaseBean<PickInitResponseBean>>

    @POST("app/quiz_game/v1/energy/pick")
    fun pick(): Call<BaseBean<PickResponseBean>>

    /**
     * adUnit sends an EncryptDataRequestBean, while preloadUnit sends no body. Both return an
     * EncryptDataResponseBean payload.
     */
    @POST("app/quiz_game/v1/adv/unit")
    fun adUnit(@Body encryptDataRequest: EncryptDataRequestBean): Call<BaseBean<EncryptDataResponseBean>>

    @POST("app/quiz_game/v1/adv/preload_unit")
    fun preloadUnit(): Call<BaseBean<EncryptDataResponseBean>>

    @POST("app/quiz_game/v1/user/transfer")
    fun userTransfer(@Body transferRequestBean: TransferRequestBean): Call<BaseBean<TransferResponseBean>>
}
