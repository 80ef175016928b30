/*
 * Cancels the held coroutine continuation whenever the Android CancellationSignal it is registered
 * on fires, so cancelling the signal also cancels the waiting coroutine.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.CancellationSignal;

/** Bridges `CancellationSignal.OnCancelListener` to a cancellation callback. */
public final class CancelListener2 implements CancellationSignal.OnCancelListener {
    public final kotlinx.coroutines.CancellableContinuation callback;

    public CancelListener2(kotlinx.coroutines.CancellableContinuation callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel() {
        // Passing null cancels without a specific cause.
        this.callback.cancel(null);
    }
}
