package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Property metadata flags.
 */
public interface KotlinPropertyInfo extends CallableInfo
{
    boolean isLateinit();

    boolean isConst();
}
