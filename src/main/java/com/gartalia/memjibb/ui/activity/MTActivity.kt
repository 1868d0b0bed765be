/*
 * Declares MTActivity, a subclass of MineTeamActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.MineTeamActivity

class MTActivity : MineTeamActivity()
