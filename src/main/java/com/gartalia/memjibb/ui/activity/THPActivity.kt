/*
 * Declares THPActivity, a subclass of TheatrePlayActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.TheatrePlayActivity

class THPActivity : TheatrePlayActivity()
