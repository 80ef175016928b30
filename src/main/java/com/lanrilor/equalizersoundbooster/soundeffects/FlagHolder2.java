/*
 * Process-wide atomic flag shared through a static field; it starts false.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder2 {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
