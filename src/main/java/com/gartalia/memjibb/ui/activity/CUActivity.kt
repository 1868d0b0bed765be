/*
 * Declares CUActivity, a subclass of CurrencyWebViewActivity that adds no members.
 */
package com.gartalia.memjibb.ui.activity

import com.common.module.ui.activity.CurrencyWebViewActivity

class CUActivity : CurrencyWebViewActivity()
