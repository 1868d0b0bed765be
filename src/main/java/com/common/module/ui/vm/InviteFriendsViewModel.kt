/*
 * Loads the profile on creation, publishes the user code, and turns the profile's share link into
 * a 400 by 400 QR bitmap. Encoding runs on the IO dispatcher, and its outcome is wrapped in a
 * Result, so an encoder exception reaches observers as a failure instead of crashing. When the
 * view model is cleared, the last successful bitmap is recycled.
 */
package com.common.module.ui.vm

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InviteFriendsViewModel : BaseViewModel() {

    val qrCode = MutableResult<kotlin.Result<Bitmap>>()
    val userCode = MutableLiveData<String>()

    init {
        getProfile()
    }

    private fun loadQrImg(link: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this coroutine runs off the main thread.
            qrCode.postValue(runCatching {
                BarcodeEncoder().encodeBitmap(
                    link, BarcodeFormat.QR_CODE, 400, 400
                )
            })
        }
    }

    fun getProfile() {
        viewModelScope.launch {
            AppRepository.instance.fetchProfile().onSuccess {
                userCode.value = it.userInfo.userCode
                loadQrImg(it.share.link)
            }.onFailure { handleDefaultError("profile", it) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        qrCode.value?.getOrNull()?.recycle()
    }

}
