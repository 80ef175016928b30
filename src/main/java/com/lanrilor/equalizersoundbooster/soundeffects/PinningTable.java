/*
 * Stores ids in slots, with a parallel flag array marking which slots are in use. add scans from
 * zero for the lowest free slot, so freed slots are reused before new ones.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The snapshot ids that open snapshots pin. add keeps an id and returns a handle, remove gives the
 * handle back; a freed handle is handed out again by a later add.
 */
public final class PinningTable {
    public int[] ids = new int[16];
    public boolean[] used = new boolean[16];

    public int add(int id) {
        int handle = 0;
        while (handle < used.length && used[handle]) {
            handle++;
        }
        // When no slot is free, both arrays double. For example, with all 16 slots in use the
        // handle is 16, the arrays grow to 32 and slot 16 takes the id.
        if (handle == used.length) {
            ids = java.util.Arrays.copyOf(ids, handle * 2);
            used = java.util.Arrays.copyOf(used, handle * 2);
        }
        ids[handle] = id;
        used[handle] = true;
        return handle;
    }

    public void remove(int handle) {
        // Only the flag is cleared; the old id stays in ids until the slot is reused.
        used[handle] = false;
    }
}
