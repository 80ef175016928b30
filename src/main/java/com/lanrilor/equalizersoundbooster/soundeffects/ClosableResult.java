/*
 * Records whether something closed and, optionally, the CancellationException that caused it; two
 * shared instances are created once when the class loads.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.CancellationException;

public final class ClosableResult {
    public static ClosableResult CLOSED;
    public static ClosableResult NOT_CLOSED;
    public final CancellationException closeCause;
    public final boolean isClosed;

    static {
        // When OmidConfig.disabled is set at class load, both shared constants stay null, so
        // callers cannot use them in that mode.
        if (OmidConfig.disabled) {
            NOT_CLOSED = null;
            CLOSED = null;
        } else {
            NOT_CLOSED = new ClosableResult(false, null);
            CLOSED = new ClosableResult(true, null);
        }
    }

    public ClosableResult(boolean isClosed, CancellationException ce) {
        this.isClosed = isClosed;
        this.closeCause = ce;
    }
}
