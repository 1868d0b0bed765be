/*
 * Declares VDActivity, a subclass of VideoDetailActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.VideoDetailActivity

class VDActivity : VideoDetailActivity()
