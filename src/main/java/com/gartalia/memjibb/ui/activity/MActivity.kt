/*
 * Declares MActivity, a subclass of MainActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.MainActivity

class MActivity : MainActivity()
