/*
 * Operation that empties the writer's gap buffer. With no insert pending, it clears the gap, makes
 * the gap span all free capacity, and zeroes the cursor and both indices; otherwise it only
 * reports an error. RESET is a shared instance.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class BufferResetOperation extends Operation {
    @Override
    public final void execute(OperationArgs reader, ContextHolder2 context, OperationWriter writer, Callback callback) {
        if (writer.size != 0) {
            PreferenceUtils.reportError("Cannot reset when inserting");
        } else {
            writer.clearGap();
            writer.gapStart = 0;
            writer.gapEnd = writer.capacity() - writer.bufferSize;
            writer.readIndex = 0;
            writer.writeIndex = 0;
            writer.cursor = 0;
        }
    }

    static {
        RESET = new BufferResetOperation(0, 0, 3);
    }

    public static final BufferResetOperation RESET;
    public BufferResetOperation(int first, int second, int third) { super(first, second, third); }
}
