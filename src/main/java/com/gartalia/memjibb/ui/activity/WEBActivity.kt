/*
 * Declares WEBActivity, a subclass of WebViewActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.WebViewActivity

class WEBActivity : WebViewActivity()
