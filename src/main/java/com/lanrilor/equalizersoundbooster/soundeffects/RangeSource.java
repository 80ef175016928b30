/*
 * loadRange either returns its value directly, or returns the suspended marker and finishes later
 * through the continuation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

/**
 * A source that loads the range between two positions; a suspending call in its compiled form.
 */
public interface RangeSource {
    Object loadRange(long first, long second, Continuation continuation);
}
