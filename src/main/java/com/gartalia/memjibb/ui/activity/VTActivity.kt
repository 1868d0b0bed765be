/*
 * Declares VTActivity, a subclass of VideoTutorialActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.VideoTutorialActivity

class VTActivity : VideoTutorialActivity()
