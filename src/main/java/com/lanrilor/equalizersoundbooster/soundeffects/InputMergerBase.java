package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

public abstract class InputMergerBase {
    public static final int DEFAULT_FLAG;

    public abstract InputData merge(ArrayList inputs);

    static {
        DEFAULT_FLAG = 0;
        WorkLogger.createTag("InputMerger");
    }
}
