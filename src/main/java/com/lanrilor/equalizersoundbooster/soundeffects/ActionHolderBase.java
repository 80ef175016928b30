/*
 * Both fields are final and set once by the constructor, so subclasses can read them but never
 * replace them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function1;

/**
 * Base of OwnerBoundAction: holds the action it is built with and an int flag.
 */
public class ActionHolderBase {
    public final Function1 action;
    public final int flags;

    public ActionHolderBase(Function1 action, int flags) {
        this.action = action;
        this.flags = flags;
    }
}
