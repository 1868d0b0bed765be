/*
 * Declares LActivity, a subclass of LoginActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.LoginActivity

class LActivity : LoginActivity()
