/*
 * Sealed base type; each of its subclasses carries a fixed string type.
 */
package com.common.module.logic.bean.old

sealed class ErrorType(val type: String)
