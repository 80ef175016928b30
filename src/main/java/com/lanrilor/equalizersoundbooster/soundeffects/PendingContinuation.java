package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

/** A suspended call's continuation, held until an event resumes it. */
public interface PendingContinuation extends Continuation<Object> {
}
