/*
 * Implements LifecycleListener with start, stop and destroy callbacks that do nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NoOpLifecycleListener implements LifecycleListener {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
