/*
 * Lets a drawing subclass hold an optional Function1 callback and fire it with itself as the
 * argument. invokeListener reads through getListener, so an override of that getter decides what
 * runs, and it does nothing when no listener is set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;

public abstract class ListenerHolder {
    public Function1 listener;

    public abstract void dispatch(DrawScope listenable);

    public Function1 getListener() {
        return this.listener;
    }

    public final void invokeListener() {
        Function1 listener = getListener();
        if (listener != null) {
            listener.invoke(this);
        }
    }

    public void setListener(Function1 listenable) {
        this.listener = listenable;
    }
}
