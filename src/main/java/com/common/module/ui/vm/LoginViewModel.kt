/*
 * Runs three login flows: a free login keyed by a random device id, a phone and password login
 * checked against a picture captcha, and a login by WeChat auth code. getImgCode must fill
 * imgCodeResponseBean before userLogin can send anything, and setAuthCode must run before
 * wechatLogin. startRequest is raised when the free or WeChat login starts and lowered when it
 * ends or fails. Failures go to handleDefaultError, and one-off prompts for the screen go out
 * through event.
 */
package com.common.module.ui.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiException
import com.bytedance.sdk.commonsdk.biz.proguard.location.Encryptor
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.logic.bean.old.ImgCodeResponseBean
import com.common.module.logic.bean.old.UserLoginRequestBean
import com.common.module.logic.bean.old.WechatLoginRequest
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    /**
     * Set to true when freeLogin or wechatLogin starts and to false on failure or once the WeChat
     * call returns; the empty success branches leave it unchanged.
     */
    val startRequest = MutableResult<Boolean>()

    //图形验证码的响应数据
    val imgCodeResponseBean = MutableLiveData<ImgCodeResponseBean?>()
    val imgCodeStatus = MutableLiveData(false) //是否请求成功

    /**
     * Set to true once the server answers NeedInviteCode, and nothing here sets it back. After
     * that, every wechatLogin only emits InviteCode and never calls the server.
     */
    private var needInviteCode = false


    /**
     * Built with no replay or buffer, so emit waits for active collectors, and an event is lost if
     * nothing is collecting at that moment.
     */
    private val _event = MutableSharedFlow<Event>()

    val event = _event.asSharedFlow()


    private fun cleanAuthCode() {
        authCodeLiveData.value = ""
    }

    private var savedUserPhone: String? = null
    val localUserPhone:String get() {
        return savedUserPhone ?: ""
    }

    private var localUserPhoneMD5: String? = null

    // 本地保存的格式为 "手机号:手机号MD5"
    init {
        // The stored value is "phone:md5". For example, "123:abcd" gives savedUserPhone "123" and
        // localUserPhoneMD5 "abcd". An empty value leaves both null.
        val userId =  AppRepository.userId2
        if (userId.isNotEmpty()) {
            val userSplit = userId.split(":")
            savedUserPhone = userSplit[0]
            localUserPhoneMD5 = userSplit[1]
        }
    }

    val authCode: String
        get() {
            return authCodeLiveData.value ?: ""
        }

    fun freeLogin() {
        startRequest.value = true
        launchCoroutine {
            // A new random device id is made on each call.
            val deviceId = Encryptor.randomString()
            val loginResult = AppRepository.loginFree(deviceId)
            loginResult.onSuccess {

            }
            loginResult.onFailure {
                startRequest.value = false
                handleDefaultError("freeLogin", it)
            }
        }
    }

    /**
     * Only clears the repository cache.
     */
    fun openLog() {
        AppRepository.clearCache()
    }

    //获取图形验证码
    fun getImgCode() {
        // Does not touch startRequest. On failure the previous captcha bean is kept and only
        // imgCodeStatus turns false.
        viewModelScope.launch {
            val result = AppRepository.fetchImgCode()
            result.onSuccess {
                imgCodeResponseBean.value = it
                imgCodeStatus.value = true
            }
            result.onFailure {
                imgCodeStatus.value = false
                handleDefaultError("imgCode", it)
            }
        }
    }

    //登录的时候用户名进行比对
    fun phoneMD5Comparison(phoneMd5: String):Boolean {
       // With no saved phone, any hash is accepted. Otherwise the given hash must equal the stored
       // one exactly.
       return if (!savedUserPhone.isNullOrEmpty()) {
            phoneMd5 == localUserPhoneMD5
        } else {
            true
        }

    }
    /**
     * Stays null until setAuthCode is called, and wechatLogin stops on null. cleanAuthCode sets it
     * to "", which is not null, so a later attempt still goes ahead.
     */
    private val authCodeLiveData = MutableLiveData<String>()
    fun setAuthCode(value: String) {
        authCodeLiveData.value = value
    }

    fun userLogin(phone: String, password: String, captCode: String) {
        viewModelScope.launch {
            // Without a loaded captcha the call returns silently. captKey ties the typed answer to
            // the image the server issued.
            val imgCode = imgCodeResponseBean.value ?: return@launch
            val userLoginRequest = UserLoginRequestBean(phone = phone, password = password, captKey = imgCode.captKey, captCode = captCode, inviteCode = null)

            val result = AppRepository.login(userLoginRequest)

            result.onSuccess {

            }.onFailure {
                // On a CodeError, a new captcha image is requested before the error is reported.
                if (it is ApiException.CodeError) {
                    getImgCode()
                }
                handleDefaultError("login", it)
            }
        }
    }


    fun wechatLogin() {
        startRequest.value = true

        viewModelScope.launch {
            val authCode = authCodeLiveData.value ?: run {
                startRequest.value = false
                return@launch
            }

            // Once an invite code is known to be needed, the screen is prompted again, and
            // startRequest drops after 500 ms.
            if (needInviteCode) {
                //需要邀请码时提示后结束本次登录
                _event.emit(Event.InviteCode("请输入邀请码", authCode))
                delay(500)
                startRequest.value = false
                return@launch
            }

            val request = WechatLoginRequest(authCode = authCode)

            delay(1000)

            val result = AppRepository.loginWithWechat(request)

            // Lowered before the outcome is handled, so the error branches below run with the
            // request already marked finished.
            startRequest.value = false

            result.onSuccess {
            }.onFailure {
                Log.d("LoginViewModel", "wechatLogin: $it")
                // NeedInviteCode sets the flag and prompts the screen, CodeError clears the stored
                // code, and NotRegistered hands the code on. Every failure still reaches
                // handleDefaultError.
                when (it) {
                    is ApiException.NeedInviteCode -> {
                        needInviteCode = true
                        _event.emit(Event.InviteCode(it.tipMessage(), authCode))
                    }
                    is ApiException.CodeError -> {
                        cleanAuthCode()
                    }
                    is ApiException.NotRegistered -> {
                        _event.emit(Event.NotRegister(authCode))
                    }
                    else -> {

                    }
                }
                handleDefaultError("login", it)
            }
        }
    }


    /**
     * Both events carry the auth code that was used, so the screen can continue with it.
     */
    sealed class Event {
        data class NotRegister(val wechatCode: String) : Event()
        data class InviteCode(val msg: String,val authCode: String) : Event()
    }
}
