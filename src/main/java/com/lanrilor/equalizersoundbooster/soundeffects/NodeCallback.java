/*
 * A single-method callback: the hit test calls enter for each node, and the implementer decides
 * whether and when to run childHitTest.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function0;

/**
 * Collects the nodes a hit test passes through; entering a node runs the given step for the nodes
 * after it with that node recorded (DeferredAction, DeferredRenderTask).
 */
public interface NodeCallback {
    void enter(BaseDisplayNode node, float distance, boolean isInLayer, Function0 childHitTest);
}
