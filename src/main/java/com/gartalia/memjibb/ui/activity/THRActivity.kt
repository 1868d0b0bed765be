/*
 * Declares THRActivity, a subclass of TheatreResultActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.TheatreResultActivity

class THRActivity:TheatreResultActivity()
