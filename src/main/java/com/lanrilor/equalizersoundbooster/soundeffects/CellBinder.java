/*
 * Contract: test whether an object is accepted, then build a WorkInfoHolder from it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.Options;

public interface CellBinder {
    boolean matches(Object obj);

    WorkInfoHolder createHolder(Object obj, int i, int i2, Options encodeOptions);
}
