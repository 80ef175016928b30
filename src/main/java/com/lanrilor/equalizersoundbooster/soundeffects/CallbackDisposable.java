/*
 * Undoes a registration when a Compose DisposableEffect leaves composition. The kind code given to
 * the constructor decides which undo step runs.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;

public final class CallbackDisposable implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object callback;

    public CallbackDisposable(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        // Kinds 0 and 1 unregister component callbacks from the application context of the target
        // Context. Any other kind adds the callback to the target holder's registeredKeys.
        switch (this.kind) {
            case 0:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((ImageCacheCallbacks) this.callback);
                return;

            case 1:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((LowMemoryCallbacks) this.callback);
                return;

            default:
                ((ComposeHolder2) this.target).registeredKeys.add(this.callback);
        }
    }
}
