/*
 * Holds one process-wide, mutable detection status that starts as UNKNOWN.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class StatusHolder {

    public static DetectionState2 status = DetectionState2.UNKNOWN;
}
