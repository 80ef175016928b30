/*
 * Declares a getter and setter pair for a single Target value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface TargetHolder {
    void setTarget(Target target);

    Target getTarget();
}
