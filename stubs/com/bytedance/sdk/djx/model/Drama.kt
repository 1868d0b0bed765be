// Stand-in for the short-drama SDK's (DJX) internal drama model: the same drama as the public
// DJXDrama stand-in.
package com.bytedance.sdk.djx.model

typealias Drama = DJXDrama
