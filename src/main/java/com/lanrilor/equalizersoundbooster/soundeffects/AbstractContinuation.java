/*
 * Turns kotlinx's coroutine hooks into three abstract methods: afterCompletion and afterResume
 * each pass their state straight to one of them, and isScopedCoroutine returns the third's answer
 * unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * A coroutine (kotlinx's AbstractCoroutine, its parent job joined) whose completion is handed to
 * dispatchResume when it completes from outside and to completeResume when its own body resumes
 * it; isDispatchNeeded tells the job it is a scoped coroutine, whose failure goes to its caller.
 */
public abstract class AbstractContinuation extends AbstractCoroutine<Object> {

    public AbstractContinuation(CoroutineContext context, boolean active) {
        // The fixed true joins the parent job at construction; active false leaves the coroutine
        // new until something starts it.
        super(context, true, active);
    }

    public abstract void dispatchResume(Object state);

    public abstract void completeResume(Object state);

    public abstract boolean isDispatchNeeded();

    @Override
    protected void afterCompletion(Object state) {
        dispatchResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        completeResume(state);
    }

    @Override
    protected boolean isScopedCoroutine() {
        return isDispatchNeeded();
    }

    /** No stack trace element of its own, as kotlinx's scope coroutine. */
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
