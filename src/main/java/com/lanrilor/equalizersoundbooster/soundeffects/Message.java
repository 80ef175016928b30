package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The schema of a protobuf message class, as a MessageFactory gives it.
 */
public interface Message {
}
