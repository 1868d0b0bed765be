/*
 * Singleton PageCode whose key string is chat_panel.
 */
package com.common.module.logic.bean.old

object ChatPanel:PageCode("chat_panel")
