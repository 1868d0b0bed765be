// Stand-in for the short-drama SDK's (DJX) drama-feed entry; the app reads nothing from it.
package com.bytedance.sdk.djx.model

class DramaFeed
