/*
 * Describes a JSON home response as nested Gson-mapped data classes: HomeData holds an app list,
 * an isPerkGuide integer, a check-in block and a Source block of strings. Every property is
 * nullable with a null default, so a missing key or JSON null leaves that field null, and callers
 * must null-check each level, including single entries of appList and CheckIn.list.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

data class HomeData(
    @SerializedName("app_list")
    val appList: List<App?>?=null,
    @SerializedName("is_perk_guide")
    val isPerkGuide: Int?=null,
    val checkin: CheckIn?=null,
    val source: Source?=null
){
    /**
     * One element of app_list; download, id and logo are read under their own names, the rest
     * through the annotated keys.
     */
    data class App(
        @SerializedName("app_name")
        val appName: String?=null,
        @SerializedName("apk_name")
        val apkName: String?=null,
        @SerializedName("bgcolor")
        val bgColor: String?=null,
        val download: String?=null,
        val id: Int?=null,
        val logo: String?=null,
        @SerializedName("quiz_energy_power")
        val quizEnergyPower: Int?=null,
        @SerializedName("ver_name")
        val verName: String?=null
    )

    /**
     * The list elements may themselves be null, since the element type is Item?.
     */
    data class CheckIn(
        @SerializedName("checkin_days")
        val checkinDays:Int?=null,
        @SerializedName("checkin_golds")
        val checkinGolds:Int?=null,
        val list:List<Item?>?=null
    ){
        /**
         * Dates arrive as plain strings and checkinStatus as a raw integer; nothing here parses or
         * checks them.
         */
        data class Item(
            @SerializedName("checkin_date")
            val checkinDate:String?=null,
            @SerializedName("checkin_status")
            val checkinStatus:Int?=null,
            val daytime:String?=null
        )
    }

    /**
     * Each value is an optional string read from its annotated key, with no further typing.
     */
    data class Source(
        @SerializedName("app_item_bti")
        val appItemBti: String? =null,
        @SerializedName("app_list_bgc1")
        val appListBgc1: String? =null,
        @SerializedName("app_list_bgc2")
        val appListBgc2: String? = null,
        @SerializedName("checkin_bgc")
        val checkinBgc: String? = null,
        @SerializedName("checkin_btn_img")
        val checkinBtnImg: String? =null,
        @SerializedName("checkin_progress_bar1c")
        val checkinProgressBar1c: String? = null,
        @SerializedName("checkin_progress_bar2c")
        val checkinProgressBar2c: String? = null,
        @SerializedName("checkin_rpk_img")
        val checkinRpkImg: String? = null,
        @SerializedName("checkin_txt_hlc")
        val checkinTxtHlc: String? = null,
        @SerializedName("head_bgi")
        val headBgi: String? =null,
        @SerializedName("head_customer_img")
        val headCustomerImg: String? = null,
        @SerializedName("head_video_course_img")
        val headVideoCourseImg: String? =null,
        @SerializedName("img_customer_group")
        val imgCustomerGroup: String? = null,
        @SerializedName("checkin_guide_img")
        val checkinGuideImg: String? =null,
        @SerializedName("perk_guide_img")
        val perkGuideImg: String? =null,
    )
}
