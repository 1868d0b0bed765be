/*
 * aesDecode passes encryptData through N.d, then decoder URL-decodes the result as UTF-8 and Gson
 * parses it into clazz.
 */
package com.common.module.logic.bean.old

import c.q.n.N

import com.google.gson.Gson

import java.net.URLDecoder

fun <T>EncryptDataResponseBean.aesDecode(clazz: Class<T>):T{
    // Throws NullPointerException when N.d returns null.
    val raw = N.d(this.encryptData)!!
    return raw.decoder(clazz)
}

fun <T>String.decoder(clazz: Class<T>):T{
    val decode = URLDecoder.decode(this, "utf-8")
    return Gson().fromJson(decode, clazz)
}
