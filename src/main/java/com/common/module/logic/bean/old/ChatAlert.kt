/*
 * Singleton PageCode whose key string is chat_alert.
 */
package com.common.module.logic.bean.old

object ChatAlert:PageCode("chat_alert")
