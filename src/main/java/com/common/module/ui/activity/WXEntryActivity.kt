/*
 * Receives the WeChat SDK's callbacks. Each launching intent is passed to the application's shared
 * IWXAPI, which calls back onReq or onResp on this activity. A sign-in reply becomes a hand-off to
 * either the bind screen or the login screen, chosen by the application's flag, after which this
 * activity finishes.
 */
package com.common.module.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.commonsdk.biz.proguard.location.Logger
import com.gartalia.memjibb.MApplication
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信类
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null

    /**
     * 授权结果用于绑定微信而非登录
     */
    private var bindWechat = false
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = application as MApplication
        api = app.wxApi
        // The flag is read only here, so an intent that arrives later through onNewIntent is
        // routed with the value read at creation.
        bindWechat = app.flag
        api?.handleIntent(intent, this)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the intent that is being handled.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    public override fun onReq(baseReq: BaseReq) {
        Logger.logDebug("TAG", "onReq: openId=" + baseReq.openId + "  transaction =" + baseReq.transaction)
    }

    public override fun onResp(resp: BaseResp) {
        // Only sign-in replies are handled here; any other reply (a share) just closes this screen.
        if (resp !is SendAuth.Resp) return finish()
        // Cancel and deny both pass a null code onward, ERR_OK passes the authorization code, and
        // any other error code falls into the empty branch.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                Logger.logDebug("TAG", "onResp: 取消登录")
                //取消登录
                if (bindWechat) {
                    startBindWechatActivity(null)
                } else {
                    startLoginActivity(null)
                }
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                Logger.logDebug("TAG", "onResp:拒绝登录")
                //拒绝登录
                if (bindWechat) {
                    startBindWechatActivity(null)
                } else {
                    startLoginActivity(null)
                }
            }

            BaseResp.ErrCode.ERR_OK -> {
                //同意登录
                val code = resp.code
                Logger.logDebug("TAG", "onResp: $code")
                if (bindWechat) {
                    startBindWechatActivity(code)
                } else {
                    startLoginActivity(code)
                }
            }

            else -> {}
        }
    }

    /**
     * Finishing right after the start keeps this entry screen off the back stack.
     */
    fun startLoginActivity(weChatCode: String?) {
        LoginActivity.startActivity(this, weChatCode)
        finish()
    }

    fun startBindWechatActivity(weChatCode: String?) {
        BindWechatActivity.startActivity(this, weChatCode)
        finish()
    }
}
