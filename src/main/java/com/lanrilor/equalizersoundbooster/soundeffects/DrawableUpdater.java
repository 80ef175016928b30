/*
 * On each content update, marks the registry complete when its progress is exactly 1.0f, and
 * redraws the drawable only when that flag flips.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class DrawableUpdater implements ContentListener {
    public final ContentRegistry owner;

    public DrawableUpdater(ContentRegistry registry) {
        this.owner = registry;
    }

    @Override
    public final void onUpdate() {
        boolean z = this.owner.progressSource.getProgress() == 1.0f;
        ContentRegistry registry = this.owner;
        // Example: progress going from 0.5 to 1.0 flips complete to true and invalidates once;
        // later updates at 1.0 change nothing.
        if (z != registry.complete) {
            registry.complete = z;
            registry.drawable.invalidateSelf();
        }
    }
}
