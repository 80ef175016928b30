/*
 * Holds one SessionTarget, fixed when the holder is created.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SessionHolder {
    public final SessionTarget target;

    public SessionHolder(SessionTarget sessionTarget) {
        this.target = sessionTarget;
    }
}
