/*
 * Runtime-retained annotation holding one string, readable through reflection.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedValue {
   String value();
}
