/*
 * Base for operations that carry an index and a count and are run by execute against a reader,
 * context holder, writer and callback. Subclasses may override the parameter descriptions, and
 * toString gives the Kotlin simple class name.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class Operation {
    public final int index;
    public final int count;

    public Operation(int index, int count) {
        this.index = index;
        this.count = count;
    }

    /**
     * Bit 1 of flags zeroes index and bit 2 zeroes count, so (5, 3, 2) gives index 5, count 0.
     */
    public Operation(int index, int count, int flags) {
        this((flags & 1) != 0 ? 0 : index,
                (flags & 2) != 0 ? 0 : count);
    }

    public abstract void execute(OperationArgs reader, ContextHolder2 contextHolder, OperationWriter writer, Callback callback);

    public String describeIntParam(int index) {
        return "IntParameter(" + index + ")";
    }

    public String describeObjectParam(int index) {
        return "ObjectParameter(" + index + ")";
    }

    @Override
    public final String toString() {
        // The Kotlin simple name is null for anonymous classes, so those print as an empty string.
        String className = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
        return className == null ? "" : className;
    }
}
