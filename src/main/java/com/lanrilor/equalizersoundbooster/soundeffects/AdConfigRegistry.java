package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import kotlin.coroutines.Continuation;

/** Loads the ad configuration for an activity; load is re-entered by its frame, SuspendContinuation7. */
public interface AdConfigRegistry {
    Object load(Activity activity, String tag, Object extra, Continuation<Object> continuation);
}
