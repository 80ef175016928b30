package com.lanrilor.equalizersoundbooster.soundeffects;

/** The state that SuspendFunction.execute keeps in its frame between suspensions. */
public interface SuspendState {
}
