/*
 * Holder for a WebView error, kept as a platform WebResourceError or as a boundary interface
 * object.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebResourceError;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

public final class WebErrorInfo extends WebErrorBase {
    public WebResourceError error;
    public WebResourceErrorBoundaryInterface errorBoundary;
}
