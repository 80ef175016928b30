/*
 * Classifies one pointer event into an int hitState when constructed. If command carries a
 * MotionEvent, its masked action decides the code; otherwise the pointer changes are scanned. Both
 * paths give 1 for a down, 2 for an up and 3 for a move.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.List;

public final class TouchTargetState {
    public final List pointers;
    public int hitState;

    public TouchTargetState(List pointers, PointerEventSource command) {
        this.pointers = pointers;
        MotionEvent none = null;
        MotionEvent probe;
        // command.event must be a PointerEventSource whose own event is a MotionEvent or null;
        // otherwise the casts throw ClassCastException.
        if (command != null) {
            probe = (MotionEvent)((PointerEventSource)command.event).event;
        } else {
            probe = null;
        }

        if (probe != null) {
            probe.getButtonState();
        }

        if (command != null) {
            probe = (MotionEvent)((PointerEventSource)command.event).event;
        } else {
            probe = null;
        }

        if (probe != null) {
            probe.getMetaState();
        }

        MotionEvent motionEvent = none;
        if (command != null) {
            motionEvent = (MotionEvent)((PointerEventSource)command.event).event;
        }

        if (motionEvent == null) {
            // Without a platform event the state comes from the pointers
            int size = pointers.size();
            int index = 0;
            int state = 3;

            // The first pointer that went up or down decides, with up checked before down for each
            // pointer; an empty list, or one with no such change, leaves 3.
            while(index < size) {
                PointerInputChange pointer = (PointerInputChange)pointers.get(index);
                if (PointerEventKt.changedToUpIgnoreConsumed(pointer)) {
                    state = 2;
                    break;
                }

                if (PointerEventKt.changedToDownIgnoreConsumed(pointer)) {
                    state = 1;
                    break;
                }

                ++index;
            }

            this.hitState = state;
        } else {
            // Android actions map as follows: DOWN and POINTER_DOWN give 1, UP and POINTER_UP 2,
            // MOVE and HOVER_MOVE 3, HOVER_ENTER 4, HOVER_EXIT 5, SCROLL 6, and any other action
            // 0.
            switch(motionEvent.getActionMasked()) {
                case 0:
                case 5:
                    this.hitState = 1;
                    break;
                case 1:
                case 6:
                    this.hitState = 2;
                    break;
                case 2:
                case 7:
                    this.hitState = 3;
                    break;
                case 8:
                    this.hitState = 6;
                    break;
                case 9:
                    this.hitState = 4;
                    break;
                case 10:
                    this.hitState = 5;
                    break;
                default:
                    this.hitState = 0;
            }
        }

    }


}
