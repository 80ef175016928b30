/*
 * Lets a coroutine cancel a runnable already posted to an Android Handler. dispose() removes all
 * pending posts of that runnable from the handler's queue and does nothing if it has already run.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class HandlerRemovalDisposable implements kotlinx.coroutines.DisposableHandle {
    public final android.os.Handler dispatcher;
    public final Runnable runnable;

    public HandlerRemovalDisposable(android.os.Handler dispatcher, Runnable runnable) {
        this.dispatcher = dispatcher;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        this.dispatcher.removeCallbacks(this.runnable);
    }
}
