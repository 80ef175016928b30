package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class LabelConstants {
    /**
     * Fixed label set, built once when the class loads.
     */
    public static final CollectCommand labels = CollectCommand.of("nm", "mm", "hd");
}
