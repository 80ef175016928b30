/*
 * Runtime-retained annotation, readable by reflection, with one boolean flag that is false unless
 * set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded {
    boolean encoded() default false;
}
