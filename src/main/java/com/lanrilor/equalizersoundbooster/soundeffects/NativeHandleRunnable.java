/*
 * Abstract Runnable base that holds a native pointer value and an owned flag. Both are set at
 * construction and stay mutable for subclasses.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class NativeHandleRunnable implements Runnable {
    public long nativePtr;
    public boolean owned;

    public NativeHandleRunnable(long j, boolean z) {
        this.nativePtr = j;
        this.owned = z;
    }
}
