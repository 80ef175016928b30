package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class BaseEffectProcessor extends FunctionHandle implements Invocable {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseEffectProcessor() {
        // Every FunctionHandle argument is zero or null.
        super(0, null, null, null, 0);
    }
}
