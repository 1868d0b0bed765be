/*
 * Declares MWActivity, a subclass of MineWechatActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.MineWechatActivity

class MWActivity : MineWechatActivity()
