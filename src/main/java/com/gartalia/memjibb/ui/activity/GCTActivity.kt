/*
 * Declares GCTActivity, a subclass of GoldCoinTransferActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.GoldCoinTransferActivity

class GCTActivity : GoldCoinTransferActivity()
