/*
 * Strips a zero-only fraction after ".0", so "12.00" and "12.0" become "12" but "12.05" stays.
 */
package com.common.module.logic.bean.old

fun String.reservedInteger(): String {
    return if(contains(".0") && substring(indexOf(".0") + 2).all { it == '0' }){
        substring(0, indexOf(".0"))
    }else {
        this
    }
}
