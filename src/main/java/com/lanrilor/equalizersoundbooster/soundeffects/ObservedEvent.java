package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The properties a node reports through AdCallback.setListener, and that ItemFilter reads back as
 * its source.
 */
public class ObservedEvent {
}
