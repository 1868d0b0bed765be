/*
 * Declares PActivity, a subclass of PrivacyActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.PrivacyActivity

class PActivity : PrivacyActivity()
