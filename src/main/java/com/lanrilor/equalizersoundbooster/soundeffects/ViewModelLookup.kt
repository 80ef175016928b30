/*
 * Supplies, on demand, either an owner's ViewModelStore or its default creation extras, depending
 * on kind.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.HasDefaultViewModelProviderFactory as DefaultViewModelOwner
import androidx.lifecycle.ViewModelStoreOwner as ViewModelOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelLookup(
    private val owner: Lazy<ViewModelOwner>,
    private val kind: Int
) : () -> Any {
    /**
     * The owner is resolved only when this runs. Kind 0 returns the store, and any other kind
     * returns the extras, falling back to CreationExtras.Empty when the owner has no default
     * factory.
     */
    override fun invoke(): Any =
        if (kind == 0) owner.value.viewModelStore else {
            val resolved = owner.value
            (resolved as? DefaultViewModelOwner)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
