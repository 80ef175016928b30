/*
 * Supplies a shared Density with density and font scale both 1. It also provides getOwner, which
 * returns the owner a LayoutNode is attached to and fails with IllegalStateException when the node
 * has none.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;

public abstract class LayoutNodeUtils {
    public static final androidx.compose.ui.unit.Density defaultInstance = androidx.compose.ui.unit.DensityKt.Density(1.0f, 1.0f);

    public static final Owner getOwner(LayoutNode layoutNode) {
        Owner owner = androidx.compose.ui.node.LayoutNodeKt.requireOwner(layoutNode);
        if (owner == null) {
            androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("LayoutNode should be attached to an owner");
            throw null;
        }
        return owner;
    }
}
