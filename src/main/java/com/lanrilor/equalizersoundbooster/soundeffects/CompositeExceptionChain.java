/*
 * Unchecked exception whose getMessage always returns a fixed header that introduces an ordered
 * chain of causes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class CompositeExceptionChain extends RuntimeException {

    private static final long serialVersionUID = 3875212506787802066L;

    @Override
    public final String getMessage() {
        return "Chain of Causes for CompositeException In Order Received =>";
    }

}
