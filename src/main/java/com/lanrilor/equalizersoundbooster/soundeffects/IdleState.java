/*
 * Stateless BaseState subtype exposed as one shared INSTANCE.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class IdleState extends BaseState {
    public static final IdleState INSTANCE = new IdleState();
}
