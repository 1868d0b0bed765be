/*
 * Single RecordType instance built with 0, distinct from the 1, 2 and 3 of its siblings.
 */
package com.common.module.logic.bean.old

object TypeWithdrawing : RecordType(0)
