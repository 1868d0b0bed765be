/*
 * A fixed producer that always returns the fragment it was built with.
 */
package com.common.module.ui.fragment.main

import androidx.fragment.app.Fragment

class ViewModelsDefault1(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
