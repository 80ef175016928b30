package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention keeps the annotation readable through reflection while the program runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonFieldName {
    /**
     * The property name.
     * @return String property name
     */
    String value();

    /**
     * Alternate property names.
     * @return String alternate property names
     */
    String [] alternate() default {};
}
