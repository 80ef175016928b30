/*
 * Holds one reference to the event this one was made from. It is typed Object, so any kind of
 * event can be a step in the chain.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One step of a pointer event's origin: the event this one was made from, down to the platform
 * MotionEvent.
 */
public final class PointerEventSource {
    public final Object event;

    public PointerEventSource(Object event) {
        this.event = event;
    }
}
