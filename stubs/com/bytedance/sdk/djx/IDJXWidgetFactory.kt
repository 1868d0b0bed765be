// Stand-in for the short-drama SDK's (DJX) widget factory (DJXSdk.factory()).
package com.bytedance.sdk.djx

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams

interface IDJXWidgetFactory {
    fun createDramaDetail(params: DJXWidgetDramaDetailParams): IDJXWidget
}
