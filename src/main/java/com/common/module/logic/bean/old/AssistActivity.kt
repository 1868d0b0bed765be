package com.common.module.logic.bean.old

/// <summary>
/// 内容：助力活动
/// </summary>
object AssistActivity : PageCode("assist_activity")
