/*
 * Holds an ad session's view weakly: get returns null once the view is collected, and
 * ScriptBridge(null) stands for no view.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.ref.WeakReference;

/**
 * A weak reference to an ad session's view or web view, so the session never keeps it alive.
 */
public final class ScriptBridge extends WeakReference<Object> {
    public ScriptBridge(Object referent) {
        super(referent);
    }
}
