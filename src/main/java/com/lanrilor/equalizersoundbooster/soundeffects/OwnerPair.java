package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Immutable pair whose two references are stored as given, nulls included.
 */
public final class OwnerPair {
    public final p9 lifecycleOwner;
    public final SavedStateOwner savedStateOwner;

    public OwnerPair(p9 lifecycleOwner, SavedStateOwner savedStateOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.savedStateOwner = savedStateOwner;
    }
}
