package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Provides an interface that returns a filtered stack trace.
 */
public interface StackTraceFilter {
    /**
     * Takes a stack trace and returns the filtered elements.
     */
    StackTraceElement[] filter(StackTraceElement[] elements);
}
