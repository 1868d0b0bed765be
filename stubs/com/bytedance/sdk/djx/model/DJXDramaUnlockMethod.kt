// Stand-in for the short-drama SDK's (DJX) unlock method: METHOD_AD = unlock by watching an ad.
package com.bytedance.sdk.djx.model

enum class DJXDramaUnlockMethod {
    METHOD_AD
}
