package com.lanrilor.equalizersoundbooster.soundeffects;

/** A source of font files; FontFileSet is the set of files it gives. */
public interface FontFileSource {
}
