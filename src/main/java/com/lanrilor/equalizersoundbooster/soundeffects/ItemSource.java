package com.lanrilor.equalizersoundbooster.soundeffects;

/** The source a SyncHolder keeps as its list; no file reads a member of it. */
public interface ItemSource {
}
