// Stand-in for the short-drama SDK's (DJX) per-episode status; the app reads nothing from it.
package com.bytedance.sdk.djx.model

class DJXEpisodeStatus
