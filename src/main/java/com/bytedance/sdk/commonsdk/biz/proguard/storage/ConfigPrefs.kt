/*
 * Stores app configuration and user data in the private SharedPreferences file "config", obtained
 * from MApplication.application, which must exist before any call. Each public getter and setter
 * maps one key onto a typed private helper, and that helper fetches the preferences object on
 * every access. Writes use apply(), so the next read sees the new value at once while the disk
 * write happens in the background. The "0" defaults for device ids match the sentinel that
 * AppState treats as unknown, so an unset key keeps AppState's retry logic going.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.storage

import android.content.Context
import android.content.SharedPreferences
import com.gartalia.memjibb.MApplication
import java.util.UUID

object ConfigPrefs {
    /**
     * Returns the object itself, so callers can write ConfigPrefs.instance.getX() as well as
     * ConfigPrefs.getX().
     */
    val instance get() = this
    fun getAdPlatform():String{
        return getStringPref("ad_platform", "taku")!!
    }
    fun getAdPlatformId():String{
        return getStringPref("ad_platform_id", "YOUR_AD_PLATFORM_ID")!!
    }
    fun getAdPlatformKey():String{
        return getStringPref("ad_platform_key", "YOUR_AD_PLATFORM_KEY")!!
    }
    fun getAndroidId():String = getStringPref("user_androidid", "0")!!
    /**
     * default must not be null; the !! throws NullPointerException for null.
     */
    private fun getBooleanPref(key:String, default:Boolean?):Boolean{
        return getPrefs().getBoolean(key, default!!)
    }
    fun getImei():String = getStringPref("user_imei", "0")!!
    private fun getIntPref(key: String, default:Int):Int{
        return getPrefs().getInt(key, default)
    }

    fun getTheatreUnlockTime():Long{
        return getLongPref("theatre_unlock_time", 0L)
    }
    private fun getLongPref(key: String, default:Long):Long{
        return getPrefs().getLong(key, default)
    }
    fun getOaid():String = getStringPref("user_oaid", "0")!!
    fun isLogOpen():Boolean{
        return getBooleanPref("open_log", false)
    }

    fun getGatewayRefreshToken():String{
        return getStringPref("gateway_refresh_token", "")!!
    }
    private fun getPrefs():SharedPreferences = MApplication.application.getSharedPreferences("config", Context.MODE_PRIVATE)
    private fun getStringPref(key:String, default:String):String{
        return getPrefs().getString(key, default) ?: default
    }
    fun isUserAgreed():Boolean{
        return getBooleanPref("user_agree", false)
    }
    fun getUserIcon():String {
        return getStringPref("user_icon", "file:///android_asset/default_icon.webp")!!
    }
    fun getGatewayUserId():Int{
        return getIntPref("gateway_user_id", 0)!!
    }
    fun getUserPhone():String{
        return getStringPref("user_phone", "")!!
    }
    /**
     * An absent or empty stored UUID is replaced by a fresh random one, which is saved before
     * being returned, so later calls return the same value.
     */
    fun getUserUuid():String{
        return getStringPref("user_uuid", "").ifEmpty {
            UUID.randomUUID().toString()
            .also {
                setUserUuid(it)
            }
        }
    }
    /**
     * open_log can be switched on here, but no method in this object switches it off.
     */
    fun enableOpenLog(){
        putBooleanPref("open_log", true)
    }
    private fun putBooleanPref(key:String, value:Boolean?){
        getPrefs().edit().putBoolean(key, value!!).apply()
    }
    private fun putIntPref(key: String, value:Int) {
        getPrefs().edit().putInt(key, value).apply()
    }
    private fun putLongPref(key: String, value:Long){
        getPrefs().edit().putLong(key, value).apply()
    }
    /**
     * A null value makes SharedPreferences remove the key, so later reads fall back to the
     * getter's default; e.g. setGatewayRefreshToken(null) makes getGatewayRefreshToken return an
     * empty string.
     */
    private fun putStringPref(key:String, value:String?){
        getPrefs().edit().putString(key, value).apply()
    }
    fun setAdPlatformKey(appKey:String){
        putStringPref("ad_platform_key", appKey)
    }
    fun setAdPlatform(adPlatform: String){
        putStringPref("ad_platform", adPlatform)
    }
    fun setAdPlatformId(adPlatformId: String){
        putStringPref("ad_platform_id", adPlatformId)
    }
    fun setAndroidId(androidId:String){
        putStringPref("user_androidid", androidId)
    }
    fun setImei(imei:String){
        putStringPref("user_imei", imei)
    }
    fun setOaid(oaid:String){
        putStringPref("user_oaid", oaid)
    }
    fun setGatewayRefreshToken(value:String?){
        putStringPref("gateway_refresh_token", value)
    }
    fun setGatewayToken(value:String?){
        putStringPref("gateway_token", value)
    }
    fun setUserCode(userCode:String){
        putStringPref("user_code", userCode)
    }
    fun setUserIcon(iconUrl:String){
        putStringPref("user_icon", iconUrl)
    }
    fun setGatewayUserId(userId:Int){
        putIntPref("gateway_user_id", userId)
    }
    fun setUserUuid(value: String?){
        putStringPref("user_uuid", value)
    }
    fun setTheatreUnlockTime(l: Long){
        putLongPref("theatre_unlock_time", l)
    }
    /**
     * Only ever stores true; no method here sets user_agree back to false.
     */
    fun setUserAgreed(){
        putBooleanPref("user_agree", true)
    }
    fun setUserPhone(phone:String){
        putStringPref("user_phone", phone)
    }
}
