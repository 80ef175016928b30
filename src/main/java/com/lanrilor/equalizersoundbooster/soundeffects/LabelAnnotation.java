/*
 * Runtime-visible annotation carrying one optional string value that reflection can read.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LabelAnnotation {
    String value() default "";
}
