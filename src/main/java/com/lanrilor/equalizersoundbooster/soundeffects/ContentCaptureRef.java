/*
 * Immutable pair of a content-capture session and a view, where the session is stored as a plain
 * Object that users must cast back.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureRef {
    public final Object session;
    public final View view;

    public ContentCaptureRef(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }
}
