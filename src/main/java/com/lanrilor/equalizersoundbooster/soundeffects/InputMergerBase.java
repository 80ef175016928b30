/*
 * Abstract WorkManager input merger that folds a list of inputs into one Data. Loading the class
 * sets DEFAULT_FLAG to 0 and creates the "InputMerger" log tag.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.work.Data;

import java.util.ArrayList;

public abstract class InputMergerBase {
    public static final int DEFAULT_FLAG;

    public abstract Data merge(ArrayList inputs);

    static {
        DEFAULT_FLAG = 0;
        Logger.createTag("InputMerger");
    }
}
