/*
 * Five Int codes, 0 to 4, named after the UserCenter kinds; JvmName sets the Java class that holds
 * them.
 */
@file:JvmName("UserCenterKt")

package com.common.module.logic.bean.old

const val USER_AVATAR_ACCOUNT = 0

const val BALANCE = 1

const val WITHDRAW = 2

const val TITLE = 3

const val INFO_ITEM = 4
