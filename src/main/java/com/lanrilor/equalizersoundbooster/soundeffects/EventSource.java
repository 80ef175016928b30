package com.lanrilor.equalizersoundbooster.soundeffects;

/** Source of the events an EventCallback receives. */
public interface EventSource {
    /** The events, shared with every collector; collecting them never completes. */
    kotlinx.coroutines.flow.SharedFlow<Object> getFlow();
}
