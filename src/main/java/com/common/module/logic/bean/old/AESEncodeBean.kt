/*
 * Marks request beans that can be turned into an encrypted request body.
 */
package com.common.module.logic.bean.old

interface AESEncodeBean {
    fun encode(aesEncodeBean: AESEncodeBean): EncryptDataRequestBean = aesEncode(aesEncodeBean)
}
