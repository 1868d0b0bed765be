/*
 * Shares a web page to WeChat friends or Moments through the WeChat OpenSDK. The API is created
 * and registered once per instance. shareWebpage checks that WeChat is installed, then on an IO
 * coroutine saves the bitmap, builds the page message with a thumbnail and sends it, reporting the
 * outcome with a Toast on the main thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.widget.Toast
import com.common.module.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 微信分享：自动保存图片、分享到微信朋友圈/好友
 */
class WeChatShare(private val context: Context) {

    private var wxApi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)

    init {
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * 分享网页到微信
     * @param bitmap 分享的图片（作为缩略图）
     * @param url 分享的链接
     * @param title 分享标题
     * @param description 分享描述
     * @param isTimeline 是否分享到朋友圈
     */
    fun shareWebpage(
        bitmap: Bitmap,
        url: String?,
        title: String?,
        description: String?,
        isTimeline: Boolean
    ) {
        if (!wxApi.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }

        // A fresh scope is made for each call, so shareWebpage returns before the request is sent,
        // and the job is not kept anywhere that could cancel it.
        kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch {
            try {

                // The timestamped name keeps repeated shares from overwriting each other in the
                // app's external pictures directory.
                val tempFile = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "temp_poster_${System.currentTimeMillis()}.jpg"
                )
                ImageSaver.saveBitmapToFile(bitmap, tempFile)

                // 构建分享消息
                val webpage = WXWebpageObject().apply {
                    webpageUrl = url ?: ""
                }

                val msg = WXMediaMessage(webpage).apply {
                    // A null title falls back to resource b, a null description to a fixed
                    // invitation text, and a null url to an empty string.
                    this.title = title ?: context.getString(R.string.b)
                    this.description = description ?: "邀请您加入"

                    // 设置缩略图
                    val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                    setThumbImage(thumbBmp)
                }

                val req = SendMessageToWX.Req().apply {
                    this.message = msg
                    // 0 表示分享到微信好友，1 表示分享到朋友圈
                    this.scene = if (isTimeline) 1 else 0
                    // A timestamped transaction tells separate requests apart.
                    this.transaction = "webpage${System.currentTimeMillis()}"
                }

                wxApi.sendReq(req)

                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        if (isTimeline) "正在分享到朋友圈" else "正在分享到微信",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                // Any error from saving, scaling or sending shows its message in a Toast, switched
                // to Main because Toasts are shown from the UI thread.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "分享失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
