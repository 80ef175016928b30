/*
 * Exposes an ActiveJob together with whether it is currently active.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ActiveJobProvider {
    ActiveJob getJob();

    boolean isActive();
}
