/*
 * Tests the whole string against an 11-character pattern starting with 1: "13812345678" passes,
 * "+8613812345678" fails.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import java.util.regex.Pattern

fun isValidPhone(phoneNum: String): Boolean {
    val patternStr = "^1[3,4,5,6,7,8,9][0-9]{9}$"
    val pattern = Pattern.compile(patternStr)
    val matcher = pattern.matcher(phoneNum)
    return matcher.matches()
}
