/*
 * Keeps a view together with a delegate that is built lazily by an IndexedLambda over this helper.
 * LazyThreadSafetyMode.NONE applies no locking, so the delegate must first be read from a single
 * thread. The one-argument constructor uses lambda index 8 and the two-argument constructor uses
 * index 28.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Matrix;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import java.util.ArrayList;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.ImeOptions;

import kotlin.LazyThreadSafetyMode;

public final class InputConnectionHelper {
    public final View view;
    public final Object delegate$delegate;

    public InputConnectionHelper(View view) {
        this.view = view;
        this.delegate$delegate = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new IndexedLambda(this, 8));
    }

    public InputConnectionHelper(View view, OwnerView ownerView) {
        new InputConnectionHelper(view);
        // Choreographer.getInstance throws unless the calling thread has a Looper, so the
        // two-argument constructor must run on such a thread.
        Choreographer.getInstance();
        this.view = view;
        long selection = TextRange.ZERO;
        AnnotatedString text = new AnnotatedString("", java.util.Collections.emptyList());
        new TextValue(text, selection);
        ImeOptions defaultValue = ImeOptions.Companion.getDefault();
        new ArrayList<>();
        this.delegate$delegate = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new IndexedLambda(this, 28));
        new CursorAnchorInfo.Builder();
        new Matrix();
    }
}
