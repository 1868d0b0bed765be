// Stand-in for the short-drama SDK's (DJX) play-speed scopes: a speed for the whole drama or for
// the current episode only.
package com.bytedance.sdk.djx

enum class DJXPlaySpeedScope {
    DJX_VIDEO_SPEED_SCOPE_DRAMA,
    DJX_VIDEO_SPEED_SCOPE_EPISODE
}
