/*
 * Stateless BaseState subtype exposed as one shared INSTANCE.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ReadyState extends BaseState {
    public static final ReadyState INSTANCE = new ReadyState();
}
