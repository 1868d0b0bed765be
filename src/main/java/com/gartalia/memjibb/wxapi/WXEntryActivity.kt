/*
 * Subclasses com.common.module.ui.activity.WXEntryActivity under the same simple name and adds
 * nothing to it.
 */
package com.gartalia.memjibb.wxapi

class WXEntryActivity : com.common.module.ui.activity.WXEntryActivity() {

}
