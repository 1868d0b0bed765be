/*
 * A Gson-mapped ledger response: a list of records, each with amounts, icons, a type code, a
 * credit time and an optional detail panel. Every field defaults to null, so absent keys stay
 * null.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

/**
 * description：収支明細
 */
data class IncomeDetailData(
    val record: List<Record>? = null){
    data class Record(

        @SerializedName("after_number")
        val afterNumber: String? = null,

        @SerializedName("after_number_ico")
        val afterNumberIco: String? = null,

        @SerializedName("change_number")
        val changeNumber: String? = null,

        @SerializedName("change_number_ico")
        val changeNumberIco: String? = null,

        @SerializedName("change_type")
        val changeType: Int? = null,

        @SerializedName("coin_key")
        val coinKey: String? = null,

        @SerializedName("credited_time")
        val creditedTime: String? = null,

        val id: Int? = null,

        val mark: String? = null,

        val panel: Panel? = null
    ){
        data class Panel(
            val body: List<Body>? = null,

            @SerializedName("title_label")
            val titleLabel: String? = null,

            @SerializedName("title_value")
            val titleValue: List<String>? = null
        ){
            data class Body(
                val label: String? = null,
                val value: String? = null
            )

            /**
             * Both nickname and avatar are read by position from titleValue: ["Ann", "a.png"]
             * yields nickname "Ann" and avatar "a.png". A shorter or null list gives null instead
             * of throwing.
             */
            val nickname: String?
                get() = titleValue?.getOrNull(0)

            val avatar: String?
                get() = titleValue?.getOrNull(1)
        }
    }
}
