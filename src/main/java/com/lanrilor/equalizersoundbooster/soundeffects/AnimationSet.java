/*
 * Three public mutable fields with no logic of their own: the raw ArrayList holds the animations
 * untyped, callback may stay null, and running starts false.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

/**
 * Animations run together: the callback hears the set start once and end once every animation in
 * it has ended (AnimationListener counts them); running is true while the set plays.
 */
public final class AnimationSet {
    public final ArrayList animations = new ArrayList();
    public AnimationCallback callback;
    public boolean running;
}
