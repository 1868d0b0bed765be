// Stand-in for the short-drama SDK's (DJX) widget: the fragment that shows it and the episode on
// screen (1-based; setting it moves the player there).
package com.bytedance.sdk.djx

import androidx.fragment.app.Fragment

interface IDJXWidget {
    val fragment: Fragment
    var currentDramaIndex: Int
}
