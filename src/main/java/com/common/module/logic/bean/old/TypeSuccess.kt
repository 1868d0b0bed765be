/*
 * Single RecordType instance built with 3, distinct from the 0, 1 and 2 of its siblings.
 */
package com.common.module.logic.bean.old

object TypeSuccess : RecordType(3)
