/*
 * A FontFileSource over a FontFile array; the caller's array is stored itself, not copied.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class FontFileSet implements FontFileSource {

    public final FontFile[] files;

    public FontFileSet(FontFile[] fontArr) {
        this.files = fontArr;
    }
}
