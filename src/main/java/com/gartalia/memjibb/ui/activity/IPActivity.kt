/*
 * Declares IPActivity, a subclass of InvitePosterActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.InvitePosterActivity

class IPActivity : InvitePosterActivity()
