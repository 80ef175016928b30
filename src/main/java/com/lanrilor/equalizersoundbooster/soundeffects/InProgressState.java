/*
 * An OperationState whose toString always returns IN_PROGRESS, adding no fields or logic of its
 * own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class InProgressState extends OperationState {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }

    public InProgressState() {
        // Passes 0 to the OperationState constructor.
        super(0);
    }
}
