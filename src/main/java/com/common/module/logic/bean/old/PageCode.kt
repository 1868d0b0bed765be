/*
 * Sealed base that gives each page object a fixed string code.
 */
package com.common.module.logic.bean.old

sealed class PageCode(val code: String)
