/*
 * Abstract base for checked exceptions, with a shared empty stack-trace array and a flag that is
 * true when the surefire test class path system property is set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class LightweightException extends Exception {
    /**
     * Evaluated once, when the class loads.
     */
    public static final boolean isTestRun = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    // Stack traces are never captured for these exceptions
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
