/*
 * Both lists are raw types, so implementers cast their elements; the met callback is declared to
 * take an ArrayList, the other any List.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;
import java.util.List;

/**
 * Told by WorkConstraintsTracker when the constraints of tracked work specs become met (their ids)
 * or stop being met (the specs).
 */
public interface ConstraintsListener {
    void onAllConstraintsMet(ArrayList workSpecIds);

    void onAllConstraintsNotMet(List workSpecs);
}
