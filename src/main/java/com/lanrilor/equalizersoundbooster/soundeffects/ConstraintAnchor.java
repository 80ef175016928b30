/*
 * Plain mutable data with no logic of its own: every field is public, starts as null or 0, and is
 * set from outside.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A widget in the constraint layout's dependency graph: its horizontal and vertical runs, the
 * parent widget whose runs it is placed against, and its resolved position.
 */
public class ConstraintAnchor {
    /** The parent widget. */
    public ConstraintAnchor runs;
    public BaseDelegate horizontalRun;
    public BaseDelegate verticalRun;
    /** Resolved x position. */
    public int horizontalEnd;
    /** Resolved y position. */
    public int verticalEnd;
}
