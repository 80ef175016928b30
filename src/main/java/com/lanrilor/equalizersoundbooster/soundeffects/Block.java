/*
 * A single-method contract that takes the continuation which resumes it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A suspending block; its frame is a SuspendContinuation3 that calls invoke again on resume.
 */
public interface Block {
    Object invoke(Continuation3 continuation);
}
