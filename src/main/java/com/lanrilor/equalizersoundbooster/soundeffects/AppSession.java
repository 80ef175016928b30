package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The app session that an AppState's session state is built around.
 */
public interface AppSession {
}
