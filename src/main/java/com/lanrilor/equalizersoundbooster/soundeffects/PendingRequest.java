/*
 * Describes one request with its tag, callback, and preload and urgent flags. Every field is final
 * except isActive, which is true on construction; the constructor takes its arguments in a
 * different order from the fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class PendingRequest {
    public final RequestCallback callback;
    public final androidx.compose.runtime.CompositionLocal request;
    public final Object tag;

    public boolean isActive;
    public final boolean isPreload;
    public final boolean isUrgent;

    public PendingRequest(androidx.compose.runtime.CompositionLocal request, Object tag, boolean isPreload, RequestCallback callback, boolean isUrgent) {
        this.request = request;
        this.isPreload = isPreload;
        this.callback = callback;
        this.isUrgent = isUrgent;
        this.tag = tag;
        this.isActive = true;
    }
}
