/*
 * Declares MBActivity, a subclass of MineBillActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.MineBillActivity

class MBActivity : MineBillActivity()
