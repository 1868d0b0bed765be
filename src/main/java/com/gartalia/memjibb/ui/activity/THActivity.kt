/*
 * Declares THActivity, a subclass of TheatreActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.TheatreActivity

class THActivity : TheatreActivity()
