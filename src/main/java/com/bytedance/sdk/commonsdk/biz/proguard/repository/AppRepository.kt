/*
 * Singleton data layer that wraps ApiRepository calls in runCatching, so each suspend function
 * returns a Result instead of throwing, and pushes balances from server responses into LiveData
 * for the UI. Login-style calls (login, loginWithWechat, loginFree, registerAccount, refreshToken)
 * follow one path: saveUserInfo writes the returned session into AppState, UserInfoDbHelper and
 * ConfigPrefs, and then userInfoResult publishes it. Several ad and reward calls first call
 * needsTokenRefresh, which reads the cached user from the database and throws if there is none, so
 * those calls need a prior login. Encrypted calls either encode the bean itself and aesDecode the
 * response, or wrap an Encryptor pair in EncryptDataRequest3. Ad cooldowns live only in memory as
 * epoch seconds.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.repository

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import c.q.n.N

import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiException
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiRepository
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.bytedance.sdk.commonsdk.biz.proguard.crypto.PhoneEncryptor
import com.bytedance.sdk.commonsdk.biz.proguard.location.Decryptor
import com.bytedance.sdk.commonsdk.biz.proguard.location.Encryptor
import com.bytedance.sdk.commonsdk.biz.proguard.location.GuardException
import com.bytedance.sdk.commonsdk.biz.proguard.location.Logger
import com.bytedance.sdk.commonsdk.biz.proguard.storage.BaseDbHelper
import com.bytedance.sdk.commonsdk.biz.proguard.storage.ConfigPrefs
import com.bytedance.sdk.commonsdk.biz.proguard.storage.UserInfoDbHelper
import com.common.module.logic.bean.old.Achieve
import com.common.module.logic.bean.old.AdLoadBean
import com.common.module.logic.bean.old.AdLoadType
import com.common.module.logic.bean.old.AdPlatform
import com.common.module.logic.bean.old.AdUnitRequestBean
import com.common.module.logic.bean.old.AdUnitResponseBean
import com.common.module.logic.bean.old.AdvCounting
import com.common.module.logic.bean.old.AnswerRequestBean
import com.common.module.logic.bean.old.AnswerResponseBean
import com.common.module.logic.bean.old.ApplyRequestBean
import com.common.module.logic.bean.old.AssistRecordDetailRequestBean
import com.common.module.logic.bean.old.AssistRecordingRequestBean
import com.common.module.logic.bean.old.BindWechatRequest
import com.common.module.logic.bean.old.CoinsRequestBean
import com.common.module.logic.bean.old.EncryptDataRequest3
import com.common.module.logic.bean.old.FreeLoginRequest
import com.common.module.logic.bean.old.GUserInfoId
import com.common.module.logic.bean.old.MissionTypeRequest
import com.common.module.logic.bean.old.Property
import com.common.module.logic.bean.old.RecordRequestBean
import com.common.module.logic.bean.old.RefreshTokenRequestBean
import com.common.module.logic.bean.old.RegisterRequestBean
import com.common.module.logic.bean.old.ReportRequestBean
import com.common.module.logic.bean.old.RewardAcceptRequestEncodeBean
import com.common.module.logic.bean.old.RewardAcceptResponseBean
import com.common.module.logic.bean.old.RewardPowerRequestBean
import com.common.module.logic.bean.old.RewardRequestBean
import com.common.module.logic.bean.old.RewardType
import com.common.module.logic.bean.old.RewardVerifyRequestBean
import com.common.module.logic.bean.old.RiskReportRequestEncodeBean
import com.common.module.logic.bean.old.SmsCodeRequestBean
import com.common.module.logic.bean.old.TransferRequestBean
import com.common.module.logic.bean.old.UserInfoResponseBean
import com.common.module.logic.bean.old.UserLoginRequestBean
import com.common.module.logic.bean.old.VerificationRequestBean
import com.common.module.logic.bean.old.VideoInfo
import com.common.module.logic.bean.old.WechatLoginRequest
import com.common.module.logic.bean.old.aesDecode
import com.kunminx.architecture.domain.message.MutableResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 功能：应用数据仓库
 */
object AppRepository {
    /**
     * Returns the object itself, so AppRepository.instance and AppRepository share the same state.
     */
    val instance get() = this

    /** 首页金币数量 */
    val goldTotal: MutableLiveData<Any?> = MutableLiveData()
    /** 获取首页金币数量 */
    val goldTotalLive: LiveData<Any?> get() = goldTotal

    /** 首页现金总数 */
    private val redPacketTotal: MutableLiveData<Any?> = MutableLiveData()
    /** 首页现金总数 */
    val redPacketTotalLive: LiveData<Any?> get() = redPacketTotal

    /** 阅读次数 */
    private val energyTotal: MutableLiveData<Any?> = MutableLiveData()
    /** 阅读次数 */
    val energyTotalLive: LiveData<Any?> get() = energyTotal

    /** 5个视频进度 */
    private val adv5Video: MutableLiveData<VideoInfo> = MutableLiveData()
    /** 5个视频进度 */
    val adv5VideoLive: LiveData<VideoInfo> get() = adv5Video

    /**
     * Epoch seconds, set by recordRewardTime and read by getAdLoadBean; the starting zero makes
     * the first check report the cooldown as already passed.
     */
    private var lastRewardTime: Long = 0L
    /**
     * Same as lastRewardTime but for interstitial ads, set by recordInterstitialTime.
     */
    private var lastInterstitialTime: Long = 0L

    /** 用户登录 */
    val userInfoResult = MutableResult<UserInfoResponseBean>()

    /**
     * Kept only in memory and changed only through setLoggedIn, so it is false after every process
     * start even when a token is stored.
     */
    private var loggedIn: Boolean = false

    /**
     * Runs once on first access of the object, setting a process-wide JVM system property before
     * any member is used.
     */
    init {
        System.setProperty("quz.ac", "ywh64h")
    }

    /**
     * Writes the same token into AppState, the user database and ConfigPrefs; needsTokenRefresh
     * reads the database copy, and refreshToken2 later reads the refresh token stored here.
     */
    fun saveUserInfo(userInfo: UserInfoResponseBean) {
        AppState.setUtParam(userInfo.tokenInfo.token)
        UserInfoDbHelper.saveUserInfo(userInfo)
        ConfigPrefs.instance.apply {
            setGatewayToken(userInfo.tokenInfo.token)
            setUserIcon(userInfo.userInfo.avatar)
            setGatewayRefreshToken(userInfo.tokenInfo.refreshToken)
            setGatewayUserId(userInfo.userInfo.userId)
            setUserCode(userInfo.userInfo.userCode)
        }
        AppState.setLoginInfo(userInfo.userInfo.userId, userInfo.userInfo.userCode)
    }

    /**
     * postValue allows calls from background coroutines; observers get values on the main thread,
     * and several posts made before it runs may collapse into the last one.
     */
    fun postProperty(property: Property) {
        goldTotal.postValue(property.goldTotal)
        redPacketTotal.postValue(property.redPacketTotal)
        energyTotal.postValue(property.energyTotal)
    }

    /**
     * Combines current and target progress into one VideoInfo, so observers always receive both
     * numbers together.
     */
    fun postAchieve(achieve: Achieve) {
        val videoInfo = VideoInfo(achieve.currentAdv5Video, achieve.targetAdv5Video)
        adv5Video.postValue(videoInfo)
    }

    /**
     * 初始化
     */
    suspend fun fetchUserInit() = runCatching {
        // The full init response is returned after property and achieve are posted; any exception
        // from the API becomes a failed Result.
        ApiRepository.initData().also { initData ->
            postProperty(initData.property)
            postAchieve(initData.achieve)
        }
    }

    /**
     * 用户登录
     */
    suspend fun login(loginRequestDto: UserLoginRequestBean) = runCatching {
        // If this throws, nothing is stored and the Result fails.
        val userInfo = ApiRepository.userLogin(loginRequestDto)
        saveUserInfo(userInfo)
        // Stores a masked phone plus its encrypted form, joined by a colon: "13812345678" becomes
        // "138****5678:" followed by PhoneEncryptor output. A phone shorter than seven characters
        // makes replaceRange throw after saveUserInfo has already stored the session.
        saveUserPhone(
            loginRequestDto.phone.replaceRange(
                3,
                7,
                "****"
            ) + ":" + PhoneEncryptor.encrypt(loginRequestDto.phone)
        )
        // Published last, so observers only see the user after storage is done; the Result value
        // is Unit.
        userInfoResult.value = userInfo
    }

    /**
     * 发送验证码
     */
    suspend fun sendSmsCode(smsCodeRequestBean: SmsCodeRequestBean) = runCatching {
        ApiRepository.getSmsCode(smsCodeRequestBean)
    }

    fun setPrivacyAgreed() {
        ConfigPrefs.instance.setUserAgreed()
    }

    fun isLoggedIn() = loggedIn

    fun setLoggedIn(status: Boolean) {
        loggedIn = status
    }

    val userIcon get() = ConfigPrefs.instance.getUserIcon()

    fun isPrivacyAgreed() = ConfigPrefs.instance.isUserAgreed()

    /**
     * 读取本地保存的imei和oaid信息并缓存
     */
    suspend fun syncLoginInfo() = runCatching {
        // The database query and decryption run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            // The database is read only while AppState's oaid is still "0"; once a stored oaid is
            // loaded, later calls skip the query.
            if (AppState.getOaid() == "0") {
                // A null list means nothing happens, and rows with any other id are ignored; each
                // match is decrypted, set in AppState and copied into ConfigPrefs.
                BaseDbHelper.queryAll()?.forEach {
                    when {
                        it.id == GUserInfoId.Imei.id -> {
                            val imei = Decryptor.decryptContent(it.value)
                            AppState.setImei(imei)
                            cacheImei(imei)
                        }

                        it.id == GUserInfoId.Oaid.id -> {
                            val oaid = Decryptor.decryptContent(it.value)
                            AppState.setOaid(oaid)
                            cacheOaid(oaid)
                        }
                    }
                }
            }
        }
    }

    suspend fun exchangeCoins(
        currency: String,
        amount: Float
    ) = runCatching {
        // The third argument is 2 here and 1 in transferCoins; that is the only difference between
        // the two requests.
        val transferRequestBean =
            TransferRequestBean(currency, amount, 2)
        ApiRepository.transferUser(transferRequestBean)
    }

    /**
     * 活动列表
     */
    suspend fun fetchMissionList(missionTypeRequest: MissionTypeRequest) = runCatching {
        // Returns the API response unchanged inside the Result.
        ApiRepository.selectTask(missionTypeRequest)
    }

    /**
     * 领取活动奖励
     */
    suspend fun reward(rewardRequestBean: RewardRequestBean) = runCatching {
        // The response may be null.
        val res = ApiRepository.reward(rewardRequestBean)
        // Balances are posted only for a non-null response; a null response still counts as
        // success.
        res?.let { postProperty(it.property) }
        res
    }

    /** 激励能量 */
    suspend fun rewardPower(rewardPowerRequestBean: RewardPowerRequestBean) = runCatching {
        ApiRepository.rewardPower(rewardPowerRequestBean)
    }

    /**
     * 开启宝箱
     */
    suspend fun pickReward() = runCatching {
        // The property of the pick response is posted before it is returned.
        ApiRepository.pick().also {
            postProperty(it.property)
        }
    }

    /**
     * 每日任务
     */
    suspend fun fetchDailyTasks() = runCatching {
        // Only the task list is returned, not the whole response.
        ApiRepository.dailyTask().taskList
    }

    suspend fun fetchPrivacy() = runCatching {
        // Returns the API response unchanged inside the Result.
        ApiRepository.privacy()
    }

    /**
     * 我的页面
     */
    suspend fun fetchProfile() = runCatching { ApiRepository.profile().apply { postProperty(property) } }

    /** 微信登录绑定 */
    suspend fun bindWechat(wechatRequest: BindWechatRequest) = runCatching {
        // Only the response message is returned.
        ApiRepository.bindWechat(wechatRequest).msg
    }

    /** 微信登录 */
    suspend fun loginWithWechat(body: WechatLoginRequest) = runCatching {
        // Unlike login, no phone is stored here.
        val userInfo = ApiRepository.wxAppLogin(body)
        saveUserInfo(userInfo)
        // The Result value is Unit.
        userInfoResult.value = userInfo
    }

    /**
     * 提问
     */
    suspend fun fetchQuestionList() = runCatching {
        // Returns the API response unchanged inside the Result.
        ApiRepository.getQuestionList()
    }

    suspend fun fetchImgCode() = runCatching {
        // Returns the API response unchanged inside the Result.
        ApiRepository.getImgCode()
    }

    /**
     * 提交答案
     */
    suspend fun submitAnswer(answerRequestBean: AnswerRequestBean) = runCatching {
        // needsTokenRefresh throws when no user is cached, which fails the Result. refreshToken
        // returns its own Result, so a failed refresh is dropped and the request goes on with the
        // old token.
        if (needsTokenRefresh()) refreshToken()
        // The request is encrypted by the bean's own encode, and the reply is decrypted with
        // aesDecode into AnswerResponseBean.
        val aesData = answerRequestBean.encode(answerRequestBean)
        ApiRepository.getAnswer(aesData).aesDecode(AnswerResponseBean::class.java)
    }

    suspend fun fetchRecords(recordRequestBean: RecordRequestBean) = runCatching {
        // Only the list is returned.
        ApiRepository.records(recordRequestBean).list
    }

    /**
     * 微信兑换
     */
    suspend fun transferCoins(
        currency: String,
        amount: Float
    ) = runCatching {
        val transferRequestBean =
            TransferRequestBean(currency, amount, 1)
        // Same request as exchangeCoins except the third argument is 1.
        ApiRepository.transferUser(transferRequestBean)
    }



    /**
     * 免密登录
     */
    suspend fun loginFree(sKey: String) = runCatching {
        // The payload comes from userId2, which reads the phone string stored by saveUserPhone
        // (masked plus encrypted). A null from toURlEncoder is turned into an exception, so the
        // Result fails.
        val encryptString =
            FreeLoginRequest(userId2).toURlEncoder()
                ?: throw NullPointerException("免密登录生成字符串失败")
        // Encrypts the payload with sKey; the returned pair fills the envelope as described below.
        val encrypt = Encryptor.instance.encrypt(sKey, encryptString)
        // The pair is placed out of order: the second component goes first, the version goes in
        // the middle, and the first component goes last.
        val body = EncryptDataRequest3(
            encrypt.second,
            "3.0",
            encrypt.first
        )
        // The session is stored and published as in login, but the stored phone is left unchanged.
        val userInfo = ApiRepository.freeLogin(body)
        saveUserInfo(userInfo)
        userInfoResult.value = userInfo
    }

    /**
     * 每日奖励
     */
    suspend fun fetchCoins(coinsRequestBean: CoinsRequestBean) = runCatching {
        // Only the list is returned.
        ApiRepository.coins(coinsRequestBean).list
    }

    /**
     * 流量主广告任务
     */
    suspend fun recordAssist(assistRecordingRequestBean: AssistRecordingRequestBean) = runCatching {
        // Returns the API response unchanged inside the Result.
        ApiRepository.assistRecording(assistRecordingRequestBean)
    }

    /**
     * 签到
     */
    suspend fun fetchUserStatus() = runCatching { ApiRepository.signIn() }

    /**
     * 新版本
     */
    suspend fun fetchNewRelease() = runCatching { ApiRepository.newRelease() }

    /** 通知消息 */
    suspend fun fetchNoticeMessage() = runCatching { ApiRepository.notices() }

    /**
     * 协作-悬赏详情
     */
    suspend fun fetchAssistDetail(assistRecordDetailRequestBean: AssistRecordDetailRequestBean) =
        runCatching {
            // Returns the API response unchanged inside the Result.
            ApiRepository.assistCallback(assistRecordDetailRequestBean)
        }

    /**
     * Returns the API response unchanged inside the Result.
     */
    suspend fun fetchStatistics() = runCatching { ApiRepository.statistics() }


    /** 提交上报信息 */
    suspend fun report(reportRequestBean: ReportRequestBean) = runCatching {
        // Returns the API response unchanged inside the Result.
        ApiRepository.report(reportRequestBean)
    }

    /** 广告配置发生变化 */
    fun adConfigurationHasChange(adPlatform: String, adPlatformId: String): Boolean {
        // Built only for the debug log below.
        val debug = "adConfigurationHasChange:  " + "adnUnion===" + adPlatform + ",appId===" +
                adPlatformId

        Logger.instance.logDebug("AdUnit", debug)
        // True when either the platform or its id differs from what AppState currently holds.
        return adPlatform != AppState.getAdPlatform() || adPlatformId != AppState.getAdPlatformId()
    }

    /** 请求广告单元配置 */
    suspend fun requestAdUnit(
        adLoadType: AdLoadType,
        adUnitId: String,
        reward: Int? = null,
        rewardType: RewardType? = null
    ) = runCatching {
        // Refreshes the token as in submitAnswer; with no cached user the Result fails here.
        if (needsTokenRefresh()) refreshToken()

        // unixTime is epoch seconds as an Int; reward and rewardType source may be null.
        val adUnitRequestBean =
            AdUnitRequestBean(
                adLoadType.adType,
                adUnitId,
                (System.currentTimeMillis() / 1000).toInt(),
                reward,
                rewardType?.source
            )
        // Logs the full request at error level before it is encrypted.
        Log.e("Repository", "adUnit: adUnitRequestBean  $adUnitRequestBean")
        val aesData = adUnitRequestBean.encode(adUnitRequestBean)

        // The encrypted reply is decrypted into AdUnitResponseBean.
        val adUnitResponseBean =
            ApiRepository.loadAdUnit(aesData).aesDecode(AdUnitResponseBean::class.java)

        // A missing adnUnion falls back to the Gromore platform, both for this check and for what
        // is saved.
        if (adConfigurationHasChange(
                adUnitResponseBean.adnUnion ?: AdPlatform.Gromore.platform,
                adUnitResponseBean.appId
            )
        ) {

            // The new platform, appId and appKey are saved, then GuardException.DefaultGuard fails
            // the Result, so the caller gets no config and can tell this case apart from a network
            // error by the exception type.
            saveAdnUnion(adUnitResponseBean.adnUnion ?: AdPlatform.Gromore.platform)
            saveAppId(adUnitResponseBean.appId)
            saveAppKey(adUnitResponseBean.appKey)
            throw GuardException.DefaultGuard
        }
        // Returned only when the platform and appId match the current AppState values.
        adUnitResponseBean
    }

    /** 记录广告统计 */
    suspend fun reportAdCounting(
        string: String,
        sKey: String
    ) = runCatching {
        // Same encrypted envelope as loginFree: the pair's second component first, the version,
        // then the first component.
        val encryptString = AdvCounting(string).toURlEncoder()
            ?: throw NullPointerException("转换数据失败")
        // Same envelope as loginFree, here built from AdvCounting.
        val encrypt = Encryptor.instance.encrypt(sKey, encryptString)
        // Pair order follows the comment above.
        val body = EncryptDataRequest3(
            encrypt.second,
            "3.0",
            encrypt.first
        )
        // The Result holds whatever advCounting returns.
        ApiRepository.advCounting(body)
    }


    /**
     * 注册账号
     */
    suspend fun registerAccount(body: RegisterRequestBean) = runCatching {
        // Same storage steps as login, including the masked and encrypted phone.
        val userInfo = ApiRepository.registerAccount(body)
        saveUserInfo(userInfo)
        saveUserPhone(
            body.phone.replaceRange(
                3,
                7,
                "****"
            ) + ":" + PhoneEncryptor.encrypt(body.phone)
        )
        userInfoResult.value = userInfo
        // Unlike login, the Result holds the user info.
        userInfo
    }

    /** 记录激励视频时间 */
    fun recordRewardTime() {
        // Epoch seconds, matching the arithmetic in getAdLoadBean.
        lastRewardTime = System.currentTimeMillis() / 1000
    }

    /** 记录插屏广告时间 */
    fun recordInterstitialTime() {
        // Epoch seconds, matching the arithmetic in getAdLoadBean.
        lastInterstitialTime = System.currentTimeMillis() / 1000
    }

    /** 广告加载参数：距上次记录是否已超过30秒及剩余秒数 */
    fun getAdLoadBean(rewardAd: Boolean): AdLoadBean {
        // The flag is true only when strictly more than 30 seconds have passed, and the second
        // value is the seconds left. At 12 seconds the result is false and 18; at exactly 30 it is
        // false and 0; at 45 it is true and -15. Before any record the difference is the whole
        // epoch time, so the ad is ready.
        return if (rewardAd) {
            val diffSec = System.currentTimeMillis() / 1000 - lastRewardTime
            AdLoadBean(diffSec > 30, 30 - diffSec)
        } else {
            val diffSec = System.currentTimeMillis() / 1000 - lastInterstitialTime
            AdLoadBean(diffSec > 30, 30 - diffSec)
        }
    }

    /** 重新刷新token */
    suspend fun refreshToken() = runCatching {
        // Uses the refresh token saved by saveUserInfo, then stores and publishes the new session
        // like a login; callers that ignore this Result lose its failure.
        val userInfo = ApiRepository.refreshUserInfo(RefreshTokenRequestBean(refreshToken2))
        saveUserInfo(userInfo)
        userInfoResult.value = userInfo
    }

    /** 领取广告激励 */
    suspend fun acceptReward(rewardAcceptRequestBean: RewardAcceptRequestEncodeBean) = runCatching {
        // Same refresh precheck as the other reward calls.
        if (needsTokenRefresh()) refreshToken()
        // Waits 500 ms before the request; cancelling the coroutine during the wait also fails the
        // Result.
        delay(500)
        // data is cast to RewardAcceptResponseBean; if the cast fails nothing is posted and the
        // Result fails. Otherwise balances and video progress are posted, and only msg is
        // returned.
        ApiRepository.acceptReward(rewardAcceptRequestBean.encode(rewardAcceptRequestBean)).also {
            val data = it.data as RewardAcceptResponseBean
            postProperty(data.property)
            postAchieve(data.achieve)
        }.msg
    }

    /**  激励ECPM上报 */
    suspend fun verifyReward(rewardVerifyRequestBean: RewardVerifyRequestBean) = runCatching {
        // Same refresh precheck and 500 ms wait as acceptReward.
        if (needsTokenRefresh()) refreshToken()
        delay(500)

        // sign is derived from ecpmAmount, adn, transId and recordId of the incoming bean, in that
        // order.
        val signature = N.s(
            rewardVerifyRequestBean.ecpmAmount,
            rewardVerifyRequestBean.adn,
            rewardVerifyRequestBean.transId,
            rewardVerifyRequestBean.recordId
        )

        // copy leaves the caller's bean unchanged and adds the signature and the current epoch
        // seconds.
        val rewardRequestBean = rewardVerifyRequestBean.copy(
            sign = signature,
            unixTime = (System.currentTimeMillis() / 1000).toInt()
        )
        // The encoded bean is sent, and the Result holds whatever verifyReward returns.
        ApiRepository.verifyReward(rewardRequestBean.encode(rewardRequestBean))

    }

    /** 上报激励风险信息 */
    suspend fun reportRisk(rewardRiskRequestBean: RiskReportRequestEncodeBean) = runCatching {
        // The bean is encoded with itself before sending.
        ApiRepository.reportRisk(rewardRiskRequestBean.encode(rewardRiskRequestBean))
    }

    /** 保存用户手机号信息 */
    fun saveUserPhone(phone: String) {
        // Called with the masked-and-encrypted string built in login and registerAccount, which
        // userId2 reads back.
        ConfigPrefs.instance.setUserPhone(phone)
    }

    /** 保存广告平台 */
    fun saveAdnUnion(adnUnion: String) {
        // Written by requestAdUnit only when the ad config has changed.
        ConfigPrefs.instance.setAdPlatform(adnUnion)
    }

    /** 保存广告配置appId */
    fun saveAppId(appId: String) {
        // Written by requestAdUnit only when the ad config has changed.
        ConfigPrefs.instance.setAdPlatformId(appId)
    }

    /** 保存广告配置appKey */
    fun saveAppKey(appKey: String) {
        // Written by requestAdUnit only when the ad config has changed.
        ConfigPrefs.instance.setAdPlatformKey(appKey)
    }

    /**
     * Called from syncLoginInfo after the stored IMEI is decrypted.
     */
    fun cacheImei(imei: String) {
        ConfigPrefs.instance.setImei(imei)
    }

    /**
     * Called from syncLoginInfo after the stored OAID is decrypted.
     */
    fun cacheOaid(oaid: String) {
        ConfigPrefs.instance.setOaid(oaid)
    }

    /** 获取用户手机号信息 */
    val userId2: String get() = ConfigPrefs.instance.getUserPhone()

    /** 刷新token */
    val refreshToken2: String get() = ConfigPrefs.instance.getGatewayRefreshToken()

    /** 获取用户id */
    val deviceId: String? get() = ConfigPrefs.instance.getUserUuid()

    /**
     * 申请
     */
    suspend fun applyAd(applyRequestBean: ApplyRequestBean) = runCatching {
        ApiRepository.apply(applyRequestBean)
    }

    /**
     * 验证
     */
    suspend fun verifyCode(verificationRequestBean: VerificationRequestBean) = runCatching {
        ApiRepository.requestVerification(verificationRequestBean)
    }

    fun clearCache() {
        ConfigPrefs.instance.enableOpenLog()
    }

    /**
     * Not suspending, so it runs on the caller's thread; only the user database is cleared, not
     * the tokens in ConfigPrefs.
     */
    fun clearLocalData() = runCatching {
        UserInfoDbHelper.clearUserInfo()
    }

    /** 获取用户客户端信息 */
    val cachedUserInfo: UserInfoResponseBean? get() = UserInfoDbHelper.getUserInfo()

    /** 判断是否需要刷新token */
    fun needsTokenRefresh(): Boolean {
        // With no cached user this throws TokenExpiredException, which fails the caller's Result
        // before any request is sent.
        val userInfo = cachedUserInfo ?: throw ApiException.TokenExpiredException("无法获取用户数据")
        // Also pushes the cached token into AppState each time it is checked.
        AppState.setUtParam(userInfo.tokenInfo.token)
        // exp is in seconds; with exp 1,000,000 a refresh is needed once now passes 992,800, that
        // is within two hours of expiry or after it.
        return (System.currentTimeMillis() / 1000) > (userInfo.tokenInfo.exp.toLong() - 7200)
    }

    /**
     * Returns the API response unchanged inside the Result.
     */
    suspend fun fetchThemeData() = runCatching { ApiRepository.getThemeData() }
}
