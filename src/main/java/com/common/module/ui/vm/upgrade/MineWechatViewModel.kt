/*
 * Loads and submits a user's WeChat account data, and uploads a QR-code image to Alibaba Cloud
 * OSS. getOssSettingData must succeed first: it stores the OSS settings in _ossDecodeData, and
 * uploadWechatQrCode and uploadToAliyunOss read them back, returning null when they are absent.
 * The upload builds an OSS client from the STS credentials in those settings, stores the file
 * under the configured folder and returns its public URL, which is also posted to
 * wechatQrCodePath. submitWechatCode then sends the code and URL to the server, and its callback
 * gets an error text, or null on success.
 */
package com.common.module.ui.vm.upgrade

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.signer.SignVersion
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiException
import com.bytedance.sdk.commonsdk.biz.proguard.repository.MainRepository
import com.common.module.logic.bean.main.response.MineWechatData
import com.common.module.logic.bean.main.response.OssDecodeData
import com.common.module.logic.bean.old.decoder
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.bean.UiState
import com.google.gson.Gson
import c.q.n.N
import kotlinx.coroutines.launch

class MineWechatViewModel : BaseViewModel() {
    private val _mineWechatData = MutableLiveData<UiState<MineWechatData>>()
    /**
     * Stays null until getOssSettingData succeeds with encryptData present, and is set back to
     * null when that request fails.
     */
    private val _ossDecodeData = MutableLiveData<OssDecodeData.OssConfig?>()
    /**
     * Public and mutable; uploadWechatQrCode posts the uploaded URL here, or null when the upload
     * fails.
     */
    val wechatQrCodePath = MutableLiveData<String?>()
    val mineWechatData: LiveData<UiState<MineWechatData>> = _mineWechatData

    fun getMineWechatData() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the request is cancelled with the ViewModel; success and
            // failure both reach observers as UiState, and a failure also goes to
            // handleDefaultError.
            MainRepository.getMineWechatData()
                .onSuccess { data ->
                    _mineWechatData.postValue(UiState(data))
                }
                .onFailure { e ->
                    _mineWechatData.postValue(UiState(error = e))
                    handleDefaultError("getMineWechatData", e)
                }
        }
    }

    /**
     * 获取 OSS 配置并存储
     * @param callback 获取成功后的回调
     */
    fun getOssSettingData(callback: () -> Unit = {}) {
        viewModelScope.launch {
            MainRepository.getOssSettingData()
                .onSuccess { data ->
                    data?.encryptData?.let { encryptedData ->
                        val decryptedStr = N.d(encryptedData)!!
                        val ossSts = decryptedStr.decoder(OssDecodeData::class.java).ossSts
                        _ossDecodeData.postValue(ossSts)
                        // Only this success path calls callback; a failed request never invokes
                        // it.
                        callback()
                    }
                }
                .onFailure { e ->
                    _ossDecodeData.postValue(null)
                    handleDefaultError("getOssSettingData", e)
                }
        }
    }

    /**
     * 提交微信号和二维码地址到服务器
     * @param wechatCode 微信号
     * @param qrCodePath 二维码地址
     * @param callback 提交结果回调，返回错误消息（null 表示成功）
     */
    fun submitWechatCode(
        wechatCode: String?,
        qrCodePath: String?,
        callback: (String?) -> Unit
    ) {
        viewModelScope.launch {
            // Null arguments are sent as empty strings.
            MainRepository.submitWechatCode(wechatCode.orEmpty(), qrCodePath.orEmpty())
                .onSuccess {
                    callback(null) // 成功
                }
                .onFailure { e ->
                    handleDefaultError("submitWechatCode", e)
                    // Server errors supply their own text through errorMessage(); other failures
                    // use the exception message, or "保存失败" when that is null.
                    val errorMessage = when (e) {
                        is ApiException.ServerError -> e.errorMessage()
                        else -> e.message ?: "保存失败"
                    }
                    callback(errorMessage)
                }
        }
    }

    // 将文件上传到阿里云OSS
    fun uploadToAliyunOss(
        application: Application,
        uploadFileName: String,
        realPath: String
    ): String? {
        // Without stored OSS settings, no upload is tried.
        val ossData = _ossDecodeData.value ?: return null

        val credentialProvider = OSSStsTokenCredentialProvider(
            ossData.accessKeyId, ossData.accessKeySecret, ossData.securityToken
        )
        ClientConfiguration().apply { signVersion = SignVersion.V4 }

        // A non-empty cdnDomain is used directly; otherwise scheme and endpoint are concatenated
        // with nothing between them, so any separator must be part of scheme.
        val endpoint =
            if (ossData.cdnDomain.isNullOrEmpty()) ossData.scheme + ossData.endpoint
            else ossData.cdnDomain
        // 创建OSSClient实例。
        val oss = OSSClient(
            application, endpoint,
            credentialProvider
        )

        val putRequest = PutObjectRequest(ossData.bucket, uploadFileName, realPath)
        val metadata = ObjectMetadata().apply {
            // This header stores the object in the Standard storage class.
            setHeader("x-oss-storage-class", "Standard")
        }
        putRequest.metadata = metadata
        try {
            // putObject is the SDK's synchronous call, so this method blocks the calling thread
            // until the upload finishes or fails.
            val putResult = oss.putObject(putRequest)
            val putObjectResult: PutObjectResult = putResult

            Log.d("MineWechatViewModel", "PutObject UploadSuccess")

            Log.d("MineWechatViewModel", "putResult: ${Gson().toJson(putObjectResult)}")

            // The base prefers a non-empty cdnDomain, then a non-empty ossDomain, and otherwise
            // uses scheme + bucket + "." + endpoint. The replace removes a doubled slash before
            // the name: base "D/" and name "a.png" give "D//a.png", which becomes "D/a.png".
            return ((ossData.cdnDomain
                ?.takeIf { it.isNotEmpty() }
                ?: ossData.ossDomain?.takeIf { it.isNotEmpty() }
                ?: "${ossData.scheme}${ossData.bucket}.${ossData.endpoint}") + "/" + uploadFileName)
                .replace("//$uploadFileName", "/$uploadFileName")
        } catch (e: ClientException) {
            e.printStackTrace()
        } catch (e: ServiceException) {
            Log.e("MineWechatViewModel", "RequestId: ${e.requestId}")
            Log.e("MineWechatViewModel", "ErrorCode: ${e.errorCode}")
            Log.e("MineWechatViewModel", "HostId: ${e.hostId}")
            Log.e("MineWechatViewModel", "RawMessage: ${e.rawMessage}")
        }

        // Reached only after a client or service error, which is logged above; callers treat null
        // as failure.
        return null
    }

    // 上传图片到阿里云OSS
    fun uploadWechatQrCode(application: Application, realPath: String): String? {
        val ossData = _ossDecodeData.value ?: return null

        // The name is the last "/" segment; split always returns at least one element, so a path
        // ending in "/" gives an empty name.
        val fName = realPath.split("/").lastOrNull()
        // Doubled slashes are collapsed when joining, e.g. folder "qr/" and name "a.png" give
        // "qr/a.png".
        val ossPath = uploadToAliyunOss(
            application,
            "${ossData.folder}/$fName".replace("//", "/"),
            realPath
        )

        // Posted even when null, so observers also see failed uploads.
        wechatQrCodePath.postValue(ossPath)

        return ossPath
    }
}
