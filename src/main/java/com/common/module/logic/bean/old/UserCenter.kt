/*
 * A sealed set of five user-center entry kinds, so a when over them can cover every case. Some
 * kinds carry data and drawable resource ids, and Withdraw carries none.
 */
package com.common.module.logic.bean.old

import androidx.annotation.DrawableRes
import com.common.module.R

sealed class UserCenter {
    data class UserAvatarAndAccount(val avatar: String, val account: String) : UserCenter()
    data class Title(val content: String) : UserCenter()
    object Withdraw : UserCenter()
    data class UserBalance(val count: String, val type: String, @DrawableRes val bg: Int) :
        UserCenter()

    data class InfoItem(
        @DrawableRes val icon: Int,
        val title: String,
        val value: String?,
        @DrawableRes val bg: Int = R.drawable.e,
        val showDivide: Boolean = true
    ) :
        UserCenter()
}
