/*
 * Exposes the Template2Languages singleton as a shared DEFAULT_VALUE constant.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class DefaultValueHolder2 {
    public static final Template2Languages DEFAULT_VALUE = Template2Languages.INSTANCE;
}
