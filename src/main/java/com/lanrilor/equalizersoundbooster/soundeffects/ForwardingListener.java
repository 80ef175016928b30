/*
 * Adapter that lets a DrawModifier act as a DisappearingItemsListener by passing each dispatched
 * ContentDrawScope to its draw method.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class ForwardingListener implements DisappearingItemsListener {
    public final DrawModifier delegate;

    public ForwardingListener(DrawModifier p) {
        this.delegate = p;
    }

    @Override
    public final void dispatch(ContentDrawScope event) {
        this.delegate.draw(event);
    }
}
