/*
 * Calls the owner producer and casts the result to ViewModelStoreOwner, so a null or non-owner
 * result throws.
 */
package com.common.module.ui.fragment.main

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault2(val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
