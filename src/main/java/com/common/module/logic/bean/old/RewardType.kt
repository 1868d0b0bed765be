/*
 * Sealed Parcelable base that stores a numeric source and an optional type, which is null by
 * default.
 */
package com.common.module.logic.bean.old

import android.os.Parcelable

sealed class RewardType(
    val source: Int,
    val type: String? = null
) : Parcelable
