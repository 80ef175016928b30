/*
 * Stateless singleton that forwards to RenderNode.discardDisplayList, which releases the drawing
 * content recorded in the node.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.RenderNode;

import org.jetbrains.annotations.NotNull;

public final class RenderNodeHelper2 {

    public static final RenderNodeHelper2 INSTANCE = new RenderNodeHelper2();

    public final void discardDisplayList(@NotNull RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
