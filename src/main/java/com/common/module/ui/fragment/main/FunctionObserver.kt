package com.common.module.ui.fragment.main

import androidx.lifecycle.Observer
import com.bytedance.sdk.commonsdk.biz.proguard.dg.h

private class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, h {
    override fun getFunctionDelegate() = function

    /**
     * Equal to any Observer that also implements h and holds an equal function; hashCode follows
     * the same function.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is h && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
