/*
 * Immutable pairing of a file array with an int position; the constructor stores both as given,
 * with no checks.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.File;

public final class FileIndex {
    public final File[] files;
    public final int index;

    public FileIndex(File[] fileArr, int i) {
        this.files = fileArr;
        this.index = i;
    }
}
