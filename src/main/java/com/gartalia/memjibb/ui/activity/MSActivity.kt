/*
 * Declares MSActivity, a subclass of MineShifuActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.MineShifuActivity

class MSActivity : MineShifuActivity()
