/*
 * Single RecordType instance built with 1; the sibling objects use 0, 2 and 3.
 */
package com.common.module.logic.bean.old

object TypePassed : RecordType(1)
