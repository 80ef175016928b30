package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

/** Holds the items that translations apply to; resume is re-entered by its frame, StateMachineContinuation4. */
public interface TranslationContainer {
    Object resume(Continuation<Object> continuation);
}
