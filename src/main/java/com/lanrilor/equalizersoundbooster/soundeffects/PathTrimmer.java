/*
 * Keeps trim contents in a raw list and, on trim, edits one Path in place once per entry, walking
 * the list from its end.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The trim paths that apply to a shape together; trim cuts a path down to the part each of them
 * keeps, the last one first.
 */
public final class PathTrimmer {
    public final List callbacks = new ArrayList();

    public void trim(Path path) {
        // Every entry must be a ListCallback, or the cast throws.
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            ListCallback trimPath = (ListCallback) callbacks.get(i);
            // Start and end are percentages of the length, offset is in degrees of a full turn.
            float start = ((Float) trimPath.start.getValue()).floatValue() / 100f;
            float end = ((Float) trimPath.end.getValue()).floatValue() / 100f;
            // Example: start 25, end 75 and offset 90 give 0.25, 0.75 and 0.25.
            float offset = ((Float) trimPath.offset.getValue()).floatValue() / 360f;
            Utils.applyTrimPathIfNeeded(path, start, end, offset);
        }
    }
}
