/*
 * Static forwarding helper: removeGroup passes the index straight to the writer, which does all
 * the work of removing the group.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Static helpers the tree calls under this name; so far the slot-table group removal that
 * ComposeNodeApplier runs.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** Removes the group at index of the writer's table, with the groups inside it. */
    public static void removeGroup(OperationWriter writer, ContextHolder2 applier, int index) {
        writer.removeGroup(index);
    }
}
