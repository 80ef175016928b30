/*
 * Wraps a ListenerDelegate so that showing and hiding trigger the same change notification.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/** Forwards two of the {@link CallbackListener} callbacks to {@link ListenerDelegate#notifyChanged()}. */
public final class ListenerAdapter implements CallbackListener {
    public final ListenerDelegate delegate;

    public ListenerAdapter(ListenerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onIdle() {}

    @Override
    public final void onShown() {
        this.delegate.notifyChanged();
    }

    @Override
    public final void onHidden() {
        this.delegate.notifyChanged();
    }
}
