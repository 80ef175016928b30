/*
 * Factory lambda behind the lazily made parts of an InputConnectionHelper. invoke reads the
 * owner's view on every call, so each call builds from the current view.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.view.inputmethod.BaseInputConnection;

import kotlin.jvm.functions.Function0;

/**
 * Builds one lazily made part of an InputConnectionHelper, picked by index: 8 the input method
 * manager of its view's context, 28 a plain input connection on its view (not a full editor).
 */
public final class IndexedLambda implements Function0 {
    private final InputConnectionHelper owner;
    private final int index;

    public IndexedLambda(InputConnectionHelper owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (this.index == 8) {
            return this.owner.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // Every index other than 8 lands here, not only 28.
        return new BaseInputConnection(this.owner.view, false);
    }
}
