package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import kotlin.coroutines.Continuation;

/** Resumes its work for an activity; resume is re-entered by its frame, SuspendContinuation5. */
public interface ActivityResumer {
    Object resume(Activity activity, Continuation<Object> continuation);
}
