/*
 * Supplies the CreationExtras for building a ViewModel. A given producer's result wins; otherwise
 * the owner's default extras are used, and an empty set is the last fallback.
 */
package com.common.module.ui.fragment.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class AnswerFragmentViewModelExtras (
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls through, and only then is the owner
        // resolved.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return when {
            owner is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
