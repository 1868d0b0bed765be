/*
 * Declares WActivity, a subclass of WithdrawActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.WithdrawActivity

class WActivity : WithdrawActivity()
