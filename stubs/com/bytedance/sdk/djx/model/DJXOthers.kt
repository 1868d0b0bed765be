// Stand-in for the short-drama SDK's (DJX) extra result data passed beside a list; the app reads
// nothing from it.
package com.bytedance.sdk.djx.model

class DJXOthers
