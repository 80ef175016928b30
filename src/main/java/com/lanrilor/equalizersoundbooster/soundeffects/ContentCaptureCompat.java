/*
 * Static pass-through that tells a content-capture session that a whole list of view structures
 * has appeared.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.ViewStructure;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public abstract class ContentCaptureCompat {
    public static void notifyViewsAppeared(ContentCaptureSession contentCaptureSession, List<ViewStructure> list) {
        contentCaptureSession.notifyViewsAppeared(list);
    }
}
