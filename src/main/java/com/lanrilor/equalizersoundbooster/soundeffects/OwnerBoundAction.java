/*
 * Action holder that passes its function and the constant 4 to ActionHolderBase and keeps a change
 * listener alongside.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function1;

public final class OwnerBoundAction extends ActionHolderBase implements Holder {
    public final OnProcessChangeListener scope;

    public OwnerBoundAction(Function1 function1, OnProcessChangeListener scope) {
        super(function1, 4);
        this.scope = scope;
    }

}
