/*
 * Parcelable holder for one authCode string; @Parcelize generates its parceling code.
 */
package com.common.module.logic.bean.old

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteCodeParams(
    val authCode: String
) : Parcelable
