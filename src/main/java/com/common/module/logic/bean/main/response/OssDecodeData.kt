/*
 * Gson-mapped response holding object-storage STS credentials under the oss_sts key: an access key
 * pair, a security token, bucket, endpoint, domains, folder and an expiry. Every field is
 * nullable, so a missing key yields null.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

data class OssDecodeData(
    @SerializedName("oss_sts")
    val ossSts: OssConfig? = null
){
    data class OssConfig(
        @SerializedName("access_key_id")
        val accessKeyId: String? = null,
        @SerializedName("access_key_secret")
        val accessKeySecret: String? = null,
        val bucket: String? = null,
        @SerializedName("cdn_domain")
        val cdnDomain: String? = null,
        val endpoint: String? = null,
        @SerializedName("expiration_time")
        val expirationTime: Int? = null,
        val folder: String? = null,
        @SerializedName("oss_domain")
        val ossDomain: String? = null,
        val scheme: String? = null,
        @SerializedName("security_token")
        val securityToken: String? = null
    )
}
