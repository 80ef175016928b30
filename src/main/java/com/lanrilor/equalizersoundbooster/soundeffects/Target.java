package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * What a TargetHolder holds and a layout node draws into.
 */
public interface Target {
}
