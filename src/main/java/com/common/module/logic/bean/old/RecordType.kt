/*
 * Sealed base class that gives each subclass an integer type value.
 */
package com.common.module.logic.bean.old

sealed class RecordType(val type: Int)
