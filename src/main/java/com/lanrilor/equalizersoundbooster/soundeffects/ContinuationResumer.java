/*
 * An event callback that resumes the stored continuation with Unit on every event, whatever the
 * source.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Result;
import kotlin.Unit;

public final class ContinuationResumer implements EventCallback {
    public final PendingContinuation continuation;

    public ContinuationResumer(PendingContinuation pendingContinuation) {
        this.continuation = pendingContinuation;
    }

    @Override
    public final void onEvent(EventSource eventSource) {
        PendingContinuation pendingContinuation = continuation;
        Result.Companion companion = Result.Companion;
        // Unit is passed bare because a successful Result is represented by the value itself.
        Object result = Unit.INSTANCE;
        pendingContinuation.resumeWith(result);
    }
}
