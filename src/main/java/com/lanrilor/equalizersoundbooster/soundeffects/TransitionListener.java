package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.List;

public abstract class TransitionListener {
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;
    public static final int DISPATCH_MODE_STOP = 0;
    InsetsSnapshot mDispachedInsets;
    /**
     * Fixed at 0, which equals DISPATCH_MODE_STOP; being final with no constructor,
     * getDispatchMode always returns it for every subclass.
     */
    private final int mDispatchMode = 0;

    public final int getDispatchMode() {
        return this.mDispatchMode;
    }

    public abstract void onEnd(InsetsAnimation animation);

    public abstract InsetsSnapshot onProgress(InsetsSnapshot ins, List prog);

    public abstract void onPrepare(InsetsAnimation animation);

    public abstract InsetsBounds onStart(InsetsAnimation animation, InsetsBounds bounds);
}
