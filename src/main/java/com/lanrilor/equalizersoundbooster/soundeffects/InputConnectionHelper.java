package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Matrix;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import java.util.ArrayList;

public final class InputConnectionHelper {
    public final View view;
    public final Object delegate$delegate;

    public InputConnectionHelper(View view) {
        this.view = view;
        // Lazy value without synchronization, so it must be read from only one thread.
        this.delegate$delegate = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new IndexedLambda(this, 8));
    }

    /**
     * Only view and delegate$delegate are kept; the other objects built here are discarded once
     * created.
     */
    public InputConnectionHelper(View view, OwnerView ownerView) {
        new InputConnectionHelper(view);
        Choreographer.getInstance();
        this.view = view;
        long selection = TextRanges.ZERO;
        AnnotatedText text = new AnnotatedText("");
        new TextValue(text, selection);
        int defaultValue = InputDefaults.DEFAULT_VALUE;
        new ArrayList<>();
        this.delegate$delegate = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new IndexedLambda(this, 28));
        new CursorAnchorInfo.Builder();
        new Matrix();
    }
}
