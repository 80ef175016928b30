/*
 * Pairs operations with argument arrays by list index and replays them in queue order against one
 * context, writer and callback.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

/**
 * Operations queued in order, each with the object arguments it reads through OperationArgs.
 */
public final class OperationQueue {
    public final ArrayList<Operation> operations = new ArrayList<>();
    public final ArrayList<Object[]> arguments = new ArrayList<>();

    public boolean isEmpty() {
        return operations.isEmpty();
    }

    /** Runs every queued operation, first queued first, then empties the queue. */
    public void executeAll(ContextHolder2 context, OperationWriter writer, Callback callback) {
        for (int i = 0; i < operations.size(); i++) {
            Object[] args = arguments.get(i);
            operations.get(i).execute(index -> args[index], context, writer, callback);
        }
        // The lists are cleared only after the loop, so if an operation throws, the whole queue
        // stays, including the operations that already ran.
        operations.clear();
        arguments.clear();
    }
}
