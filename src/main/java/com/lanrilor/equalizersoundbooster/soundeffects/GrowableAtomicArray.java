/*
 * Holds object slots in an atomic array that grows when set writes past its end, while reads past
 * the end return null instead of throwing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlinx.coroutines.scheduling.CoroutineScheduler;

import org.jetbrains.annotations.NotNull;

public final class GrowableAtomicArray {
    @NotNull
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int initialCapacity) {
        this.array = new AtomicReferenceArray<>(initialCapacity);
    }

    /**
     * Reports the current capacity, not how many slots hold values.
     */
    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> current = this.array;
        if (index < current.length()) {
            return current.get(index);
        }
        return null;
    }

    public final void set(int index, CoroutineScheduler.Worker value) {
        AtomicReferenceArray<Object> current = this.array;
        int length = current.length();
        if (index < length) {
            current.set(index, value);
        } else {
            // Grows to at least double: length 4 with index 9 gives max(10, 8) = 10, index 4 gives
            // 8, and from capacity 0 it gives index + 1.
            int newCapacity = Math.max(index + 1, length * 2);
            AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(newCapacity);
            for (int i = 0; i < length; i++) {
                newArray.set(i, current.get(i));
            }
            newArray.set(index, value);
            // The copy is filled before this volatile write publishes it, so a reader of array
            // sees every copied slot.
            this.array = newArray;
        }
    }
}
