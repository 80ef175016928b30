package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Reports a measured width, height and parameter map, with a refresh hook and an action listener
 * that is null by default.
 */
public interface MeasureResult {

    int getWidth();

    int getHeight();

    Map getParams();

    void refresh();

    default Function1 getActionListener() {
        return null;
    }
}
