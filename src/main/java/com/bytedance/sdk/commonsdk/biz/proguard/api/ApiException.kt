/*
 * Turns a response's code and message into a typed exception: from maps each known code to its own
 * subclass, 5xx codes without a class of their own to ServerException and anything else to
 * BusinessException, and returns null for success so callers throw only when there is something to
 * throw.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api

/**
 * 接口业务异常：BaseBean.code 非 200 时由 from 转换，ResponseCallback/BodyCallback 抛出
 */
sealed class ApiException(val code: Int, val msg: String) : Exception(msg) {

    /** 401 登录过期 */
    class TokenExpiredException(msg: String) : ApiException(401, msg)

    /** 4011 需要刷新token */
    class RefreshToken(msg: String) : ApiException(4011, msg)

    /** 4001 验证码错误 */
    class CodeError(msg: String) : ApiException(4001, msg)

    /** 4002 需要图形验证码 */
    class ImgCodeRequired(msg: String) : ApiException(4002, msg)

    /** 4003 图形验证码错误 */
    class ImgCodeError(msg: String) : ApiException(4003, msg)

    /** 4004 需要邀请码 */
    class NeedInviteCode(msg: String) : ApiException(4004, msg) {
        fun tipMessage() = msg
    }

    /** 4005 未注册 */
    class NotRegistered(msg: String) : ApiException(4005, msg)

    /** 4006 注册失败 */
    class RegisterError(msg: String) : ApiException(4006, msg)

    /** 4007 需要绑定微信 */
    class GoBindWechat(msg: String) : ApiException(4007, msg)

    /** 4008 图形验证 */
    class Verification(msg: String) : ApiException(4008, msg)

    /** 4009 滑块验证 */
    class VerificationNew(msg: String) : ApiException(4009, msg)

    /** 其他 5xx 服务器异常 */
    open class ServerException(code: Int, msg: String) : ApiException(code, msg)

    /** 500 服务器错误 */
    class ServerError(msg: String) : ServerException(500, msg) {
        fun errorMessage() = msg
    }

    /** 503 可重试；400 为带提示的拒绝（剧场解锁按 400 提示） */
    class RetryableError(msg: String, code: Int = 503) : ServerException(code, msg)

    /** 其他业务错误 */
    class BusinessException(code: Int, msg: String) : ApiException(code, msg)

    companion object {
        const val SUCCESS = 200

        /**
         * 成功返回 null，其余按 code 返回对应异常
         */
        fun from(code: Int, msg: String?): ApiException? {
            // A null message becomes an empty string, so msg and the Exception message are never
            // null in any subclass.
            val message = msg ?: ""
            return when (code) {
                // Callers such as TheatreRepository write `from(code, msg)?.let { throw it }`, so
                // a 200 passes straight through.
                SUCCESS -> null
                401 -> TokenExpiredException(message)
                4011 -> RefreshToken(message)
                4001 -> CodeError(message)
                4002 -> ImgCodeRequired(message)
                4003 -> ImgCodeError(message)
                4004 -> NeedInviteCode(message)
                4005 -> NotRegistered(message)
                4006 -> RegisterError(message)
                4007 -> GoBindWechat(message)
                4008 -> Verification(message)
                4009 -> VerificationNew(message)
                500 -> ServerError(message)
                // 503 is matched before the 501..599 range below, so it yields RetryableError, not
                // plain ServerException; 502 becomes ServerException and codes like 404 or 4010
                // become BusinessException.
                503 -> RetryableError(message)
                // 400 reuses RetryableError but keeps code 400, so a check on code tells it apart
                // from 503.
                400 -> RetryableError(message, 400)
                in 501..599 -> ServerException(code, message)
                else -> BusinessException(code, message)
            }
        }
    }
}
