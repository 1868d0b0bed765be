/*
 * A string callback whose invoke ignores its argument and does nothing.
 */
package com.common.module.ui.fragment.main

private object CacheInterstitialAdCallback : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
