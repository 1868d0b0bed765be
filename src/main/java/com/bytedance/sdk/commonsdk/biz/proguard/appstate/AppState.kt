/*
 * Keeps process-wide, in-memory copies of device identifiers, ad platform settings, login data and
 * a few flags. The getters for the ad platform values, IMEI, OAID, device id and user id load
 * lazily: while the field still holds its sentinel (empty string, "0" or 0), they read ConfigPrefs
 * or DeviceInfo and cache the result. Setters change only these fields and write nothing back to
 * ConfigPrefs, though setUtParam also sets a JVM system property. Fields are plain vars with no
 * locking.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appstate

import com.bytedance.sdk.commonsdk.biz.proguard.location.DeviceInfo
import com.bytedance.sdk.commonsdk.biz.proguard.storage.ConfigPrefs

object AppState {
    private var androidId:String = "0"  // 设备ANDROID_ID
    fun getAndroidId():String{
        return androidId
    }
    /**
     * An empty value counts as not loaded, so if the stored value is itself empty, prefs are read
     * again on every call.
     */
    fun getAdPlatform():String{
        if (adPlatform == ""){
            adPlatform = ConfigPrefs.getAdPlatform()
        }
        return adPlatform
    }
    private var adPlatform = ""
    fun getAdPlatformId():String{
        if (adPlatformId == ""){
            adPlatformId = ConfigPrefs.getAdPlatformId()
        }
        return adPlatformId
    }
    private var adPlatformId = ""
    fun getAdPlatformKey():String{
            if (adPlatformKey == ""){
            adPlatformKey = ConfigPrefs.getAdPlatformKey()
        }
        return adPlatformKey
    }
    private var adPlatformKey = ""
    /**
     * With nothing set and prefs still holding their defaults, the result begins "0:0:0:" followed
     * by the device fingerprint.
     */
    fun getDeviceSummary():String{
        return "${getAndroidId()}:${getImei()}:${getOaid()}:${getDeviceId()}"
    }
    private var imei:String = "0"
    fun getImei():String{
        if (imei == "0"){
            // The check passes while the counter is 0, 1 or 2, so prefs are read at most three
            // times; after that "0" is returned until setImei supplies a value.
            if (imeiRetries <=2){
                imeiRetries++
                imei = ConfigPrefs.getImei()
            }
        }
        return imei  // 设备IMEI
    }
    private var imeiRetries = 0
    private var lastError:Throwable? = null
    fun getLastError():Throwable?{
        return lastError
    }
    private var theatreUnlockTime = 0L
    fun getTheatreUnlockTime():Long{
        return theatreUnlockTime
    }
    private var deviceId:String = "0"
    fun getDeviceId():String{
        if (deviceId == "0"){
            deviceId = DeviceInfo.getDeviceFingerprint()
        }
        return deviceId
    }
    private var oaidRetries = 0
    private var oaid:String = "0"
    fun getOaid():String{
        if (oaid == "0"){
            // Same pattern as getImei, but <= 3 allows up to four reads.
            if (oaidRetries <= 3){
                oaidRetries++
                oaid = ConfigPrefs.getOaid()
            }
        }
        return oaid
    }

    private var logEnabled = false
    fun isLogEnabled():Boolean{
        return logEnabled
    }
    private var userCode:String = ""  // 用户码
    fun getUserCode():String{
        return userCode
    }
    private var userId:Int = 0  // 用户ID
    fun getUserId():Int{
        if (userId == 0){
            userId = ConfigPrefs.getGatewayUserId()
        }
        return userId
    }
    private var utParam:String = ""
    fun getUtParam():String{
        return utParam
    }
    private var loginCode:String = ""  // 登录码

    fun setAndroidId(replaceAndroidId:String){
        androidId = replaceAndroidId
    }
    fun setImei(replaceImei:String){
        imei = replaceImei
    }
    fun setOaid(replaceOaid:String){
        oaid = replaceOaid
    }
    fun setLoginInfo(replaceUserId:Int, code:String){
        userId = replaceUserId
        userCode = code
    }
    fun setLastError(throwable: Throwable?){
        lastError = throwable
    }
    fun setTheatreUnlockTime(l:Long){
        theatreUnlockTime = l
    }
    fun setLogEnabled(isEnabled:Boolean){
        logEnabled = isEnabled
    }
    fun setUtParam(value:String){
        System.setProperty("quz.ut", value)
        utParam = value
    }
}
