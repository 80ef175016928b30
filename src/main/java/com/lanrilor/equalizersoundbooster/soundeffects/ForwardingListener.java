package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Adapter forwarding each draw event to a DrawHandler.
 */
public final class ForwardingListener implements DrawEventListener {
    public final DrawHandler delegate;

    public ForwardingListener(DrawHandler p) {
        this.delegate = p;
    }

    @Override
    public final void onEvent(DrawingScope event) {
        this.delegate.draw(event);
    }
}
