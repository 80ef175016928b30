package com.lanrilor.equalizersoundbooster.soundeffects;

public final class HandlerRemovalDisposable implements Disposable {
    public final Dispatcher dispatcher;
    public final Runnable runnable;

    public HandlerRemovalDisposable(Dispatcher dispatcher, Runnable runnable) {
        this.dispatcher = dispatcher;
        this.runnable = runnable;
    }

    /**
     * Removes every pending post of this runnable from the handler. A run that has already started
     * or finished is not undone.
     */
    @Override
    public final void dispose() {
        this.dispatcher.handler.removeCallbacks(this.runnable);
    }
}
