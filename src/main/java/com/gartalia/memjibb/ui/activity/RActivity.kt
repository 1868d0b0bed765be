/*
 * Declares RActivity, a subclass of RegisterActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.RegisterActivity

class RActivity : RegisterActivity()
