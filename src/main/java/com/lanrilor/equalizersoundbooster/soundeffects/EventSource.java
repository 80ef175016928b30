package com.lanrilor.equalizersoundbooster.soundeffects;

/** Source of the events an EventCallback receives. */
public interface EventSource {
}
