/*
 * Static pass-throughs, each forwarding straight to the given ContentCaptureSession with its
 * arguments unchanged. Some create autofill ids and view structures, including virtual children
 * addressed by a parent id and a long virtual id. The rest report views that appear, disappear or
 * change text.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureSessionHelper {
    /**
     * Derives the autofill id of a virtual child from its parent id and the child's long id j.
     */
    public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long j) {
        return contentCaptureSession.newAutofillId(autofillId, j);
    }

    public static ViewStructure newViewStructure(ContentCaptureSession contentCaptureSession, View view) {
        return contentCaptureSession.newViewStructure(view);
    }

    /**
     * Builds a structure for a virtual child rather than for a real View, using the same parent id
     * and child id pairing as newAutofillId.
     */
    public static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long j) {
        return contentCaptureSession.newVirtualViewStructure(autofillId, j);
    }

    public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
        contentCaptureSession.notifyViewAppeared(viewStructure);
    }

    public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId autofillId, CharSequence charSequence) {
        contentCaptureSession.notifyViewTextChanged(autofillId, charSequence);
    }

    /**
     * Reports every virtual child whose id is in jArr, under the given parent, as gone in a single
     * call.
     */
    public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long[] jArr) {
        contentCaptureSession.notifyViewsDisappeared(autofillId, jArr);
    }
}
