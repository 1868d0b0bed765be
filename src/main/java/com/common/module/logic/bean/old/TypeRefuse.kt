/*
 * Single RecordType instance built with 2, distinct from the 0, 1 and 3 of its siblings.
 */
package com.common.module.logic.bean.old

object TypeRefuse : RecordType(2)
