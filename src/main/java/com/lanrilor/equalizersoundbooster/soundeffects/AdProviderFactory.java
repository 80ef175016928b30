package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

/** Makes an ad provider; execute is re-entered by its frame, AdProviderFactoryContinuation. */
public interface AdProviderFactory {
    Object execute(Object first, Object second, Object third, int flags, Continuation<Object> continuation);
}
