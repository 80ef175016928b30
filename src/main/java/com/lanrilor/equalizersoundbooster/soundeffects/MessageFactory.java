/*
 * Two lookups keyed by class: a capability check and the schema getter.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Gives the schema (Message) of a protobuf message class; supports tells whether it can.
 */
public interface MessageFactory {
    boolean supports(Class type);

    Message factoryFor(Class type);
}
