/*
 * Parcelable argument that holds one interval Int; @Parcelize generates its parceling code.
 */
package com.common.module.logic.bean.old

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetRedPacketParams(val interval: Int) : Parcelable
