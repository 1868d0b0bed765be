/*
 * Declares MLActivity, a subclass of MineLevelActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.MineLevelActivity

class MLActivity : MineLevelActivity()
