/*
 * Holds the merge mode and the start, end and offset animations as public fields that other code
 * sets. attach only appends, so listeners keep their order and a listener attached twice appears
 * twice.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;
import java.util.List;

/**
 * A trim-path content; an ItemCollector gathers these in order.
 * It keeps the part of a path from start to end (percentages of its length) turned by offset
 * (degrees), and tells the contents attached to it when those change.
 */
public class ListCallback {
    public MergeMode mergeMode;
    public BaseKeyframeAnimation start;
    public BaseKeyframeAnimation end;
    public BaseKeyframeAnimation offset;
    public final List listeners = new ArrayList();

    public void attach(ContentListener listener) {
        listeners.add(listener);
    }
}
