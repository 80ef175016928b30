package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One-method contract for any object that can hand back a Result2.
 */
public interface ResultSource {
    Result2 getResult();
}
