/*
 * ErrorHandlerBase subclass whose handleError throws on every call instead of returning a result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class CancellationHandler extends ErrorHandlerBase
{

    @Override
    public final boolean handleError(Throwable th) {
        throw null;
    }
}
