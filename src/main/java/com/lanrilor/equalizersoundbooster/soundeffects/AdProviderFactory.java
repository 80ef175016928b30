/*
 * Both methods take the caller's Continuation last and return Object, the shape a suspending call
 * has at the Java level, so a result may come later through the continuation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

/**
 * Makes an ad provider; execute is re-entered by its frame, AdProviderFactoryContinuation, and
 * invokeLoad (an activity and two ad unit ids) by its frame, SuspendableState.
 */
public interface AdProviderFactory {
    Object execute(Object first, Object second, Object third, int flags, Continuation<Object> continuation);

    Object invokeLoad(Object activity, Object firstUnitId, Object secondUnitId, int flags, Continuation<Object> continuation);
}
