/*
 * Declares SActivity, a subclass of SplashActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.SplashActivity

class SActivity : SplashActivity()
