/*
 * Holds the state behind a quiz screen. It loads user info and the question list together, submits
 * answers for the current question, and keeps a local energy count along with reward and notice
 * results from AppRepository. Each network method launches a coroutine, calls one repository
 * function and publishes a success into a LiveData or MutableResult field, while failures go to
 * handleDefaultError with a tag. Energy is set by pick and addUserEnergy, lowered by reduceEnergy,
 * zeroed on a business error from answer submission, and read by userEnergyEmpty.
 * getCurrentQuestion reads questionList at the index given through setQuestionIndex, and nothing
 * in this class adds to that list.
 */
package com.common.module.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiException
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.bytedance.sdk.commonsdk.biz.proguard.location.Logger
import com.common.module.R
import com.common.module.logic.bean.old.AnswerRequestBean
import com.common.module.logic.bean.old.AnswerResponseBean
import com.common.module.logic.bean.old.NoticeMessageResponseBean
import com.common.module.logic.bean.old.PickResponseBean
import com.common.module.logic.bean.old.QuestionListResponseBean
import com.common.module.logic.bean.old.RewardPowerRequestBean
import com.common.module.logic.bean.old.RewardPowerResponseBean
import com.common.module.logic.bean.old.RewardType
import com.common.module.logic.bean.old.UserInitResponseBean
import com.common.module.logic.bean.old.RiskReportRequestEncodeBean
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    /**
     * Index into questionList read by getCurrentQuestion. It changes only through
     * setQuestionIndex, so out-of-range values are handled when the question is read.
     */
    private var currentQuestionIndex = 0
    /**
     * Last reward type passed to singleRewardPower. It stays null until then, which makes
     * getRewardEntrance return a failed Result.
     */
    private var rewardEntrance: RewardType? = null
    /**
     * Set to true by getCurrentQuestion once the index reaches or passes the list size. Nothing in
     * this class sets it back to false.
     */
    var upperLimit = false
    /**
     * Starts with no value. userEnergyEmpty reads a missing value as 0, so energy counts as empty
     * until pick or addUserEnergy sets it.
     */
    private val userEnergy        = MutableLiveData<Int>()
    val userCoins: LiveData<String> = AppRepository.goldTotalLive as LiveData<String>
    val userInitResponseBean  = MutableLiveData<UserInitResponseBean>()
    val questionListResponseBean = MutableLiveData<QuestionListResponseBean>()
    val questionList          = arrayListOf<QuestionListResponseBean.Questions>()
    val mainNoticeData        = MutableResult<NoticeMessageResponseBean>()
    val answerResponseData    = MutableResult<AnswerResponseBean>()
    val pickResponseBean      = MutableLiveData<PickResponseBean>()
    val singleRewardPowerResponseBean  = MutableResult<RewardPowerResponseBean>()
    val allRewardPowerResponseBean  = MutableResult<RewardPowerResponseBean>()

    /**
     * 用户能量清空
     */
    private fun cleanUserEnergy() {
        // LiveData.value must be set on the main thread. This is called from the failure branch of
        // getAnswer, which runs in viewModelScope.
        userEnergy.value = 0
    }
    /**
     * 设置用户能量
     */
    fun addUserEnergy(energy: Int) {
        // Replaces the count rather than adding to it. pick passes pickNumber, so energy becomes
        // exactly 5 even if 3 was left.
        userEnergy.value = energy
        Logger.logDebug("energy", "当前能量为${userEnergy.value}")
    }
    /**
     * 用户全部奖励能量
     */
    fun allRewardPower() {
        viewModelScope.launch {
            val result = AppRepository.rewardPower(
                RewardPowerRequestBean(
                    "all"
                )
            )
            result.onSuccess { rewardPowerResponseBean ->
                allRewardPowerResponseBean.value = rewardPowerResponseBean
            }
            result.onFailure { t ->
                handleDefaultError("allRewardPower", t)
            }
        }
    }

    /**
     * 提交答案
     */
    fun getAnswer(item: String) {
        viewModelScope.launch {
            // Sends nothing when questionList is empty. If the index is past the end, this answers
            // the last question, because getCurrentQuestion falls back to it.
            val question  = getCurrentQuestion() ?: return@launch
            // Whole seconds as a string, so 12345678 ms becomes "12345".
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            val answerRequestData = AnswerRequestBean(question.id, item, timestamp)
            Logger.logDebug("question", "发送答案:  $answerRequestData")
            val result = AppRepository.submitAnswer(answerRequestData)
            result.onSuccess { answerResponseBean ->
                answerResponseData.value = answerResponseBean
            }
            result.onFailure { t ->
                if (t is ApiException.BusinessException) {
                    /**
                     * 用户没有能量了
                     */
                    cleanUserEnergy()
                }
                handleDefaultError("answer", t)
            }
        }
    }

    fun getCurrentQuestion(): QuestionListResponseBean.Questions? {
        // isQuestionListEmpty is true when the list has items. With a list of size 3, index 1
        // returns item 1. Index 3 or 7 sets upperLimit and returns item 2, the last one. An empty
        // list returns null.
        val isQuestionListEmpty = questionList.isNotEmpty()
        val questions = if (isQuestionListEmpty) {
            if (questionList.size > currentQuestionIndex) {
                questionList[currentQuestionIndex]
            } else {
                upperLimit = true
                questionList[questionList.size - 1]
            }
        } else {
            null
        }
        return questions
    }

    /**
     * 拉取消息
     */
    fun getNoticeData() {
        viewModelScope.launch {
            val result = AppRepository.fetchNoticeMessage()
            result.onSuccess { userInitResponseBean ->
                mainNoticeData.value = userInitResponseBean
            }
            result.onFailure { t ->
                handleDefaultError("notice", t)
            }
        }
    }

    /**
     * 获取入口
     */
    fun getRewardEntrance() = runCatching {
        // The !! throws when rewardEntrance is null, and runCatching turns that into a failed
        // Result. Otherwise the success carries the last type passed to singleRewardPower.
        rewardEntrance!!
    }

    /**
     * 拉取用户信息和问题列表信息
     */
    fun getUserAndQuestionsData() {
        viewModelScope.launch {
            // Both requests start before either is awaited, so they run concurrently inside this
            // coroutine.
            val userDataDeferred = async {
                AppRepository.fetchUserInit()
            }
            val questionDataDeferred = async {
                AppRepository.fetchQuestionList()
            }
            val userInfo = userDataDeferred.await()
            val questionsList = questionDataDeferred.await()
            //极端情况 userInfo 是失败，questionsList 是成功
            //如果都成功
            if (userInfo.isSuccess && questionsList.isSuccess) {
                //获取用户信息
                userInfo.getOrNull()?.let { bean ->
                    userInitResponseBean.value = bean
                }
                //获取问题列表信息
                questionsList.getOrNull()?.let { bean ->
                    questionListResponseBean.value = bean
                }
            } else {
                //如果失败，其中一个失败，都失败
                val throwable = userInfo.exceptionOrNull() ?: questionsList.exceptionOrNull() ?: IllegalStateException("获取数据出错")
                handleDefaultError("userAndQuestions", throwable, R.string.I)
                // On any failure this waits five seconds and calls itself, which launches a new
                // coroutine. It repeats with no attempt limit until both calls succeed or
                // viewModelScope is cancelled during the delay.
                delay(5000)
                getUserAndQuestionsData()
            }
        }
    }

    /**
     * 打开日志
     */
    fun openLog() {
        AppRepository.clearCache()
    }

    /**
     * 获取能量
     */
    fun pick() {
        viewModelScope.launch {
            val result = AppRepository.pickReward()
            result.onSuccess { pickRewardResponseBean ->
                addUserEnergy(
                    pickRewardResponseBean.pickNumber
                )
                // Energy is set before pickResponseBean is posted, so an observer of the pick
                // result already sees the new count.
                pickResponseBean.value = pickRewardResponseBean
            }
            result.onFailure { t ->
                handleDefaultError("energy", t)
            }
        }
    }

    /**
     * 减少能量
     */
    fun reduceEnergy() {
        // With no value set, minus is skipped and the value stays null. From 0 the value goes to
        // -1, which userEnergyEmpty still counts as empty.
        userEnergy.value = userEnergy.value?.minus(1)
    }

    /**
     * 上报风控参数
     */
    fun riskRepo(token: String, deviceId: String)  {
        launchCoroutine {
            // Seconds since the epoch as an Int. The report's Result is not read here.
            val curTimestamp = (System.currentTimeMillis() / 1000).toInt()
            val riskBean = RiskReportRequestEncodeBean(token, deviceId, curTimestamp)
            AppRepository.reportRisk(riskBean)
        }
    }

    /**
     * 当前问题索引
     */
    fun setQuestionIndex(index: Int) {
        // Stores any value without bounds. getCurrentQuestion returns the last item when the value
        // is too large.
        currentQuestionIndex = index
        Logger.logDebug("question", "当前答题数==== currentQuestionIndex $currentQuestionIndex")
    }

    /**
     * 获取当前问题索引
     */
    fun getQuestionIndex() = currentQuestionIndex

    /**
     * 单项奖励能量
     */
    fun singleRewardPower(rewardType: RewardType) {
        viewModelScope.launch {
            // Recorded before the request, so getRewardEntrance reports this type while the
            // request is running and also if it fails.
            rewardEntrance = rewardType
            val requestBean = RewardPowerRequestBean(
                rewardType.type.orEmpty()
            )
            val result = AppRepository.rewardPower(requestBean)
            result.onSuccess { rewardPowerResponseBean ->
                singleRewardPowerResponseBean.value = rewardPowerResponseBean
            }
            result.onFailure { t ->
                handleDefaultError("singleRewardPower", t)
            }
        }
    }

    /**
     * 用户能量为空
     */
    fun userEnergyEmpty(): Boolean {
        Logger.logDebug("energy", "userEnergyEmpty: ${((userEnergy.value ?: 0) <= 0)}")
        // A null value counts as 0, so both an unset count and a negative count are empty.
        return (userEnergy.value ?: 0) <= 0
    }

}
