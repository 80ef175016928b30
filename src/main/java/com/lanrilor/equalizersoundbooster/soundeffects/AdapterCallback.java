package com.lanrilor.equalizersoundbooster.soundeffects;

/** The adapter callback an InjectorBinding carries. */
public interface AdapterCallback {
}
