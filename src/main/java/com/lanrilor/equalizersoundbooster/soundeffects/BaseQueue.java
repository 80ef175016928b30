package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base type of the queues (PollableQueue).
 */
public interface BaseQueue {
}
