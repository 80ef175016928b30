/*
 * Adapts a SubcomposeState to the measure-scope interfaces used during lookahead. Unit
 * conversions, density, font scale, layout direction and layout calls are forwarded to the state's
 * measureScope. subcompose returns the placeables for a slot id: it reuses lookahead placeables
 * when they exist. Otherwise it records the id in the post-lookahead id list at the current index,
 * composes the slot if it has no node yet and asks the root node to remeasure.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LookaheadScopeAdapter implements MeasureScope3, LayoutFactory {
    /**
     * Source of the lookahead and post-lookahead maps, the id list and its index, all of which
     * subcompose mutates.
     */
    public final SubcomposeState owner;
    public final MeasureScopeImpl measureScope;

    public LookaheadScopeAdapter(SubcomposeState subcomposeState) {
        this.owner = subcomposeState;
        // The scope is read once here, so a later reassignment of the state's field is not seen by
        // this adapter.
        this.measureScope = subcomposeState.measureScope;
    }

    @Override
    public final long toSp(float f) {
        return this.measureScope.toSp(f);
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.fontScale;
    }

    @Override
    public final List subcompose(Object obj, Function2 function2) {
        SubcomposeState subcomposeState = this.owner;
        LayoutNodeInfo layoutNodeInfo = (LayoutNodeInfo) subcomposeState.lookaheadNodes.get(obj);
        List precomposed;
        // A slot that already has lookahead placeables answers directly from them and skips all
        // the bookkeeping below.
        if (layoutNodeInfo != null) {
            precomposed = layoutNodeInfo.layoutState.lookaheadPass.getPlaceables();
        } else {
            precomposed = null;
        }
        if (precomposed != null) {
            return precomposed;
        }
        ObjectDeque objectDeque = subcomposeState.postLookaheadIds;
        int i = objectDeque.size;
        int i2 = subcomposeState.currentPostLookaheadIndex;
        // The index may equal the list size (append) but never exceed it. For example, size 3 with
        // index 4 throws.
        if (i < i2) {
            throw new IllegalArgumentException("Error: currentPostLookaheadIndex cannot be greater than the size of thepostLookaheadComposedSlotIds list.");
        }
        // At the end of the list the id is appended; otherwise the id at the index is overwritten,
        // so a repeated pass reuses positions in order. With ids [a, b] and index 1, calling with
        // c gives [a, c] and index 2.
        if (i == i2) {
            objectDeque.addLast(obj);
        } else {
            Object obj2 = objectDeque.elements[i2];
            objectDeque.elements[i2] = obj;
        }
        subcomposeState.currentPostLookaheadIndex++;
        HashMap hashMap = subcomposeState.postLookaheadNodes;
        // Only ids with no post-lookahead node yet are composed, and the composed slot is recorded
        // in composedSlots.
        if (!hashMap.containsKey(obj)) {
            ComposedSlot composeSlot = subcomposeState.composeSlot(obj, function2);
            subcomposeState.composedSlots.put(obj, composeSlot);
            LayoutNodeInfo layoutNodeInfo3 = subcomposeState.rootNode;
            // While the root is LayingOut it is remeasured immediately; in any other phase a
            // remeasure is requested instead.
            if (layoutNodeInfo3.layoutState.phase == LayoutPhase.LayingOut) {
                layoutNodeInfo3.remeasureNow(true);
            } else {
                LayoutNodeInfo.requestRemeasure$default(layoutNodeInfo3, true, 6);
            }
        }
        LayoutNodeInfo layoutNodeInfo4 = (LayoutNodeInfo) hashMap.get(obj);
        // When no node exists under this id, the caller gets an empty list rather than null.
        if (layoutNodeInfo4 == null) {
            return CollectionsKt.emptyList();
        }
        List placeables = layoutNodeInfo4.layoutState.lookaheadPass.getPlaceables();
        // The list must be a PlaceableList and each element a LookaheadDelegate, or the casts
        // throw ClassCastException.
        PlaceableList placeableList = (PlaceableList) placeables;
        int size = placeableList.buffer.size;
        // Mark every placeable's alignment data as needing recalculation.
        for (int i3 = 0; i3 < size; i3++) {
            ((LookaheadDelegate) placeableList.get(i3)).flags.dirty = true;
        }
        return placeables;
    }

    @Override
    public final float toDp(long j) {
        return this.measureScope.toDp(j);
    }

    @Override
    public final long dpToLong(float f) {
        return this.measureScope.dpToLong(f);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    @Override
    public final int roundToPx(float f) {
        return this.measureScope.roundToPx(f);
    }

    @Override
    public final float toPx(long j) {
        return this.measureScope.toPx(j);
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, Function1 function1) {
        return this.measureScope.layout(i, i2, map, function1);
    }

    @Override
    public final float fromSp(float f) {
        // This is the inverse of toSpFloat: with font scale 2, an input of 10 becomes 5.
        return f / this.measureScope.getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.measureScope.density;
    }

    @Override
    public final float toSpFloat(float f) {
        // Multiplies by the font scale: with scale 1.5, 10 becomes 15.
        return this.measureScope.getFontScale() * f;
    }

    @Override
    public final MeasureResult measureLayout(int i, int i2, Map map, Function1 function1) {
        // Shares the same path as layout; both end in measureScope.layout.
        return this.measureScope.layout(i, i2, map, function1);
    }

    @Override
    public final long toDpSize(long j) {
        return this.measureScope.toDpSize(j);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.measureScope.layoutDirection;
    }
}
