/*
 * Continuation-passing execute that takes a Continuation3 frame and returns COROUTINE_SUSPENDED or
 * its result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A worker whose execute suspends; its frame is a ResumingContinuation that calls execute again on
 * resume.
 */
public interface SuspendingWorker {
    Object execute(Continuation3 continuation);
}
