/*
 * A no-argument callback that does nothing when invoked.
 */
package com.common.module.ui.fragment.main

private object EmptySetAdConfigCallback : () -> Unit{
    override fun invoke() {}
}
