/*
 * Holds the app's color theme as hex strings read from JSON, and turns them into ready-to-use
 * Android color ints. Gson fills Theme from snake_case keys; any key the JSON lacks stays null.
 * defaultTheme supplies a hex string for every one of the 21 colors. RealTheme.valueOf then walks
 * the fields one by one, keeps each JSON value that is present and otherwise takes the default,
 * and parses the result with Color.parseColor. Callers work with RealTheme ints, not with the raw
 * strings.
 */
package com.common.module.logic.bean.main.response

import android.graphics.Color
import com.google.gson.annotations.SerializedName

/**
 *   What:  theme Entity (主题配色)
 */
data class ThemeData(
    val theme: Theme? = null
) {

    /**
     * Raw colors as the JSON delivers them, expected in a form Color.parseColor accepts, such as
     * "#RRGGBB". Each field is nullable, so one missing key affects only that color. The parameter
     * order matters, because defaultTheme fills this constructor by position.
     */
    data class Theme(
        @SerializedName("bg_color_dark_primary") val bgColorDarkPrimary: String? = null,
        @SerializedName("bg_color_dark_secondary") val bgColorDarkSecondary: String? = null,
        @SerializedName("bg_color_deeper_gray") val bgColorDeeperGray: String? = null,
        @SerializedName("bg_color_deeper_yellow") val bgColorDeeperYellow: String? = null,
        @SerializedName("bg_color_gray") val bgColorGray: String? = null,
        @SerializedName("bg_color_orange_red") val bgColorOrangeRed: String? = null,
        @SerializedName("bg_color_orange_yellow") val bgColorOrangeYellow: String? = null,
        @SerializedName("bg_color_primary") val bgColorPrimary: String? = null,
        @SerializedName("bg_color_secondary") val bgColorSecondary: String? = null,
        @SerializedName("bg_color_white") val bgColorWhite: String? = null,
        @SerializedName("bg_color_yellow") val bgColorYellow: String? = null,
        @SerializedName("border_color_gray") val borderColorGray: String? = null,
        @SerializedName("color_black") val colorBlack: String? = null,
        @SerializedName("color_dark_primary") val colorDarkPrimary: String? = null,
        @SerializedName("color_dark_secondary") val colorDarkSecondary: String? = null,
        @SerializedName("color_gray") val colorGray: String? = null,
        @SerializedName("color_orange_red") val colorOrangeRed: String? = null,
        @SerializedName("color_orange_yellow") val colorOrangeYellow: String? = null,
        @SerializedName("color_primary") val colorPrimary: String? = null,
        @SerializedName("color_secondary") val colorSecondary: String? = null,
        @SerializedName("color_white") val colorWhite: String? = null,
    )

    /**
     * defaultTheme passes its 21 strings by position, in Theme's declared order. The first,
     * "#FFF1F2", becomes bgColorDarkPrimary, the twelfth, "#E0DEDD", becomes borderColorGray, and
     * the thirteenth, "#020300", becomes colorBlack. If Theme's parameters are reordered or
     * inserted without matching edits here, defaults silently shift to the wrong fields. Every
     * entry is non-null, which is what lets valueOf use !! on it.
     */
    companion object {
        /**
         * 后台数据缺少某个颜色时使用的默认颜色
         */
        val defaultTheme = ThemeData(
            theme = Theme(
                "#FFF1F2",
                "#FFF4EC",
                "#F4F4F4",
                "#FFE89D",
                "#F8F8F8",
                "#FEF0E6",
                "#FEF7EB",
                "#FFE7E8",
                "#FFEBDE",
                "#FFFFFF",
                "#FFF8DC",
                "#E0DEDD",
                "#020300",
                "#FA8F74",
                "#F3A563",
                "#989898",
                "#F58233",
                "#FFA715",
                "#FC686F",
                "#FF812F",
                "#FFFFFF",
            )
        )
    }

    /**
     * 解析一下后台颜色代码
     */
    data class RealTheme(
        /**
         * 深的纯品色模块
         */
        val bgColorDarkPrimary: Int,

        /**
         * 深的次要色模块
         */
        val bgColorDarkSecondary: Int,

        /**
         * 深的灰色
         */
        val bgColorDeeperGray: Int,
        /**
         * 深的黄色模块
         */
        val bgColorDeeperYellow: Int,

        /**
         * 灰色模块
         */
        val bgColorGray: Int,

        /**
         * 橙红色模块
         */
        val bgColorOrangeRed: Int,

        /**
         * 橙黄色模块
         */
        val bgColorOrangeYellow: Int,

        /**
         * 纯主色模块
         */
        val bgColorPrimary: Int,

        /**
         * 次要色模块
         */
        val bgColorSecondary: Int,

        /**
         * 白色
         */
        val bgColorWhite: Int,

        /**
         * 黄色模块
         */
        val bgColorYellow: Int,

        /**
         * 灰色边框线
         */
        val borderColorGray: Int,

        /**
         * 纯黑色
         */
        val colorBlack: Int,

        /**
         * 深的纯品色字体
         */
        val colorDarkPrimary: Int,

        /**
         * 深的次要色
         */
        val colorDarkSecondary: Int,

        /**
         * 灰色字体
         */
        val colorGray: Int,

        /**
         * 橙红色字体
         */
        val colorOrangeRed: Int,

        /**
         * 橙黄色字体
         */
        val colorOrangeYellow: Int,

        /**
         * 纯主色字体
         */
        val colorPrimary: Int,

        /**
         * 次要色字体
         */
        val colorSecondary: Int,

        /**
         * 白色字体
         */
        val colorWhite: Int,
    ) {
        companion object {
            /**
             * Builds a fully populated RealTheme from a possibly partial or null Theme, resolving
             * each of the 21 colors on its own. A null theme yields the defaults for every color.
             * A Theme that carries only colorPrimary = "#123456" gives colorPrimary 0xFF123456,
             * since a six-digit hex string gets full alpha, and the default for every other field.
             */
            fun valueOf(theme: Theme?): RealTheme {
                // Inside with, this is the nullable Theme. Each this?. read therefore gives null
                // both when the whole theme is null and when a single field is null, and both
                // cases reach the same fallback.
                with(theme) {
                    // For each color the rule is JSON value ?: default, then parseColor. Only null
                    // triggers the fallback. A non-null string that parseColor cannot read is
                    // passed through unchanged, and Color.parseColor throws
                    // IllegalArgumentException for it, so one such string fails the whole call.
                    // For example, the default "#FA8F74" for colorDarkPrimary parses to
                    // 0xFFFA8F74.
                    return RealTheme(
                        bgColorDarkPrimary = Color.parseColor(this?.bgColorDarkPrimary ?: defaultTheme.theme!!.bgColorDarkPrimary!!),
                        bgColorDarkSecondary = Color.parseColor(this?.bgColorDarkSecondary ?: defaultTheme.theme!!.bgColorDarkSecondary!!),
                        bgColorDeeperGray = Color.parseColor(this?.bgColorDeeperGray ?: defaultTheme.theme!!.bgColorDeeperGray!!),
                        bgColorDeeperYellow = Color.parseColor(this?.bgColorDeeperYellow ?: defaultTheme.theme!!.bgColorDeeperYellow!!),
                        bgColorGray = Color.parseColor(this?.bgColorGray ?: defaultTheme.theme!!.bgColorGray!!),
                        bgColorOrangeRed = Color.parseColor(this?.bgColorOrangeRed ?: defaultTheme.theme!!.bgColorOrangeRed!!),
                        bgColorOrangeYellow = Color.parseColor(this?.bgColorOrangeYellow ?: defaultTheme.theme!!.bgColorOrangeYellow!!),
                        bgColorPrimary = Color.parseColor(this?.bgColorPrimary ?: defaultTheme.theme!!.bgColorPrimary!!),
                        bgColorSecondary = Color.parseColor(this?.bgColorSecondary ?: defaultTheme.theme!!.bgColorSecondary!!),
                        bgColorWhite = Color.parseColor(this?.bgColorWhite ?: defaultTheme.theme!!.bgColorWhite!!),
                        bgColorYellow = Color.parseColor(this?.bgColorYellow ?: defaultTheme.theme!!.bgColorYellow!!),
                        borderColorGray = Color.parseColor(this?.borderColorGray ?: defaultTheme.theme!!.borderColorGray!!),
                        colorBlack = Color.parseColor(this?.colorBlack ?: defaultTheme.theme!!.colorBlack!!),
                        colorDarkPrimary = Color.parseColor(this?.colorDarkPrimary ?: defaultTheme.theme!!.colorDarkPrimary!!),
                        colorDarkSecondary = Color.parseColor(this?.colorDarkSecondary ?: defaultTheme.theme!!.colorDarkSecondary!!),
                        colorGray = Color.parseColor(this?.colorGray ?: defaultTheme.theme!!.colorGray!!),
                        colorOrangeRed = Color.parseColor(this?.colorOrangeRed ?: defaultTheme.theme!!.colorOrangeRed!!),
                        colorOrangeYellow = Color.parseColor(this?.colorOrangeYellow ?: defaultTheme.theme!!.colorOrangeYellow!!),
                        colorPrimary = Color.parseColor(this?.colorPrimary ?: defaultTheme.theme!!.colorPrimary!!),
                        colorSecondary = Color.parseColor(this?.colorSecondary ?: defaultTheme.theme!!.colorSecondary!!),
                        colorWhite = Color.parseColor(this?.colorWhite ?: defaultTheme.theme!!.colorWhite!!),
                    )
                }
            }
        }
    }
}
