/*
 * A single static switch for the whole process, false until some code sets it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Switches read when shared constants are set up: while disabled, ClosableResult leaves its
 * CLOSED and NOT_CLOSED constants unset.
 */
public final class OmidConfig {
    public static boolean disabled;
}
