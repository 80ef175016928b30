/*
 * Shared UTF-8 Charset constant, looked up once when the class loads.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.nio.charset.Charset;

public abstract class Utf8Charset {
    public static final Charset UTF_8 = Charset.forName("UTF-8");


}
