/*
 * Abstract callback contract for window-insets animations built on the androidx
 * WindowInsetsAnimationCompat types. Subclasses receive prepare, start, per-frame progress and end
 * events, returning the bounds from onStart and the insets from onProgress.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import java.util.List;

public abstract class TransitionListener {
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;
    public static final int DISPATCH_MODE_STOP = 0;
    WindowInsetsCompat mDispachedInsets;
    /**
     * The field is fixed at 0, which equals DISPATCH_MODE_STOP, so getDispatchMode always returns
     * that mode.
     */
    private final int mDispatchMode = 0;

    public final int getDispatchMode() {
        return this.mDispatchMode;
    }

    public abstract void onEnd(WindowInsetsAnimationCompat animation);

    /**
     * Receives the current insets and an untyped list, and returns the insets to use for that
     * frame.
     */
    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat ins, List prog);

    public abstract void onPrepare(WindowInsetsAnimationCompat animation);

    public abstract WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds);
}
