package com.lanrilor.equalizersoundbooster.soundeffects;

/** The caller that TranslationContainer.resume keeps in its frame between suspensions. */
public interface ResumeState {
}
