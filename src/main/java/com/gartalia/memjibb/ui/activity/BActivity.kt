/*
 * Declares BActivity, a subclass of BindWechatActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.BindWechatActivity

class BActivity : BindWechatActivity()
