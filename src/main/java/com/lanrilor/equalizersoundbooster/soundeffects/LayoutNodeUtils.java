package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class LayoutNodeUtils {
    public static final SharedState defaultInstance = SharedStates.create();

    /**
     * The node must be attached. A null owner ends in an exception, never a null return.
     */
    public static final Owner getOwner(LayoutNode layoutNode) {
        OwnerView owner = layoutNode.owner;
        if (owner == null) {
            SizeUtils.throwIllegalState("LayoutNode should be attached to an owner");
            throw null;
        }
        return owner;
    }
}
