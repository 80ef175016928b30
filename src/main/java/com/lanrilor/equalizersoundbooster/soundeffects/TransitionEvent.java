package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * An event of a running transition, handed to a TransitionEventListener.
 */
public class TransitionEvent {
}
