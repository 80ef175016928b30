/*
 * Keeps a lifecycle owner and a saved-state registry owner together in final fields, so the two
 * can be passed and stored as one value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class OwnerPair {
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final androidx.savedstate.SavedStateRegistryOwner savedStateOwner;

    public OwnerPair(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.savedstate.SavedStateRegistryOwner savedStateOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.savedStateOwner = savedStateOwner;
    }
}
