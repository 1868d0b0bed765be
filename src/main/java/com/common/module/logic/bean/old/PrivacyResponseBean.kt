/*
 * Gson model of three title-and-link pairs, for privacy, the user agreement and normal Q and A.
 * All six fields are non-null Strings whose snake_case keys map through SerializedName.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class PrivacyResponseBean(
    @SerializedName("privacy_title") val privacyTitle: String,
    @SerializedName("privacy_link") val privacyLink: String,
    @SerializedName("user_agreement_title") val userAgreementTitle: String,
    @SerializedName("user_agreement_link") val userAgreementLink: String,
    @SerializedName("normal_q_and_a_title") val normalQAndATitle: String,
    @SerializedName("normal_q_and_a_link") val normalQAndALink: String
)
