/*
 * Each step fixes its predecessor at construction. A chain can only grow by wrapping a new step
 * around it and is never relinked.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.zxing.common.BitArray;

/**
 * One step of an encoded barcode message; each step keeps the one before it, so the chain is
 * read from its last step back.
 */
public abstract class Instruction {
    public final Instruction previous;

    public Instruction(Instruction previous) {
        this.previous = previous;
    }

    /**
     * Appends this step's bits; text is the whole message being encoded.
     */
    public abstract void write(BitArray bits, byte[] text);
}
