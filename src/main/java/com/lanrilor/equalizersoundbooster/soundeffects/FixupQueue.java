/*
 * Just two distinct OperationQueues, created empty along with the holder. Both fields are final,
 * so each queue lives as long as the holder.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The fix-ups of inserted groups: operations run on the new groups once they are placed, and
 * pending ones still waiting for their node to be realized.
 */
public final class FixupQueue {
    public final OperationQueue operations = new OperationQueue();
    public final OperationQueue pending = new OperationQueue();
}
