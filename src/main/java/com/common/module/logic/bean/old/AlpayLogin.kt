package com.common.module.logic.bean.old

/// <summary>
/// 内容：用于标识登录支付宝登录是否成功
/// </summary>
data class AlpayLogin(val isSuccess: Boolean)
