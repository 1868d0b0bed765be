/*
 * Declares MIActivity, a subclass of MineIncomeActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.MineIncomeActivity

class MIActivity : MineIncomeActivity()
