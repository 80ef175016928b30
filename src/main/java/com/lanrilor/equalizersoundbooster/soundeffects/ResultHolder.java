package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Only joins CoroutineScope2 and SuspendFunction2; it declares no members.
 */
public interface ResultHolder extends kotlinx.coroutines.CoroutineScope, SuspendFunction2 {
}
