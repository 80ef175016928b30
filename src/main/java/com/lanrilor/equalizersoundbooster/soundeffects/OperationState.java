/*
 * Subclasses pass their code to the constructor once; it is final and public, so states compare by
 * code.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The state of an enqueued operation (InProgressState is one); the code tells the states apart.
 */
public abstract class OperationState {
    public final int code;

    public OperationState(int code) {
        this.code = code;
    }
}
