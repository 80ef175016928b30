/*
 * Adds a single poll method, which returns Object, to the BaseQueue contract.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface PollableQueue extends BaseQueue {
    Object poll();
}
