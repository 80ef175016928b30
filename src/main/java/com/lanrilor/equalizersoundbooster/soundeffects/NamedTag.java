package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained annotation carrying one string value, empty when not given.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NamedTag {
    String value() default "";
}
