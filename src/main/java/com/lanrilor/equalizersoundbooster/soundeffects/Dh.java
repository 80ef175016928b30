package com.lanrilor.equalizersoundbooster.soundeffects;

/** The caller that FlowOwner.collect keeps in its frame between suspensions. */
public interface Dh {
}
