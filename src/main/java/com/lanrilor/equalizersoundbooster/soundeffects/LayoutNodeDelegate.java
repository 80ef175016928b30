/*
 * Measures, places, draws and hit-tests one layout tree node. It works through its children and
 * the node's measure policy. A NodeDelegate, made at construction when the node has a delegate
 * root or later by ensureNodeDelegate, takes over alignment-line queries. A shared stroke paint
 * outlines the bounds when the owner asks to show them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Paint;

import kotlin.jvm.functions.Function1;

public final class LayoutNodeDelegate extends NodeOwner {
    /**
     * Shared by every instance; built once in the static block with a stroke width of 1.
     */
    public static final PaintWrapper STROKE_PAINT;
    public final LayoutDelegate delegate;
    public NodeDelegate nodeDelegate;

    static {
        PaintWrapper paintWrapper = ActivityRecreator.createPaint();
        paintWrapper.setColor(ConfigValues.boundsColor);
        ((Paint) paintWrapper.internalPaint).setStrokeWidth(1.0f);
        paintWrapper.setStyle(1);
        STROKE_PAINT = paintWrapper;
    }

    public LayoutNodeDelegate(LayoutTreeNode layoutNode) {
        super(layoutNode);
        LayoutDelegate layoutDelegate = new LayoutDelegate();
        layoutDelegate.mode = 0;
        this.delegate = layoutDelegate;
        this.delegate.owner = this;
        this.nodeDelegate = layoutNode.delegateRoot != null ? new NodeDelegate(this) : null;
    }

    @Override
    public final MeasurePolicy measure(long constraints) {
        applyConstraints(constraints);
        LayoutTreeNode layoutNode = this.node;
        SubscriberList objects = layoutNode.getMeasureChildren();
        Object[] content = objects.elements;
        int count = objects.size;
        // Every measurable child is reset to NotUsed before the policy runs, so usage from an
        // earlier pass is not carried over.
        for (int n = 0; n < count; n++) {
            LayoutTreeNode childNode = (LayoutTreeNode) content[n];
            childNode.layoutInfo.measureState.usage = UsageState.NotUsed;
        }
        setMeasureResult(layoutNode.measurePolicy.measure(this, layoutNode.layoutInfo.measureState.getChildMeasurables(), constraints));
        onMeasured();
        return this;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        // When skipPlacement is set after placeSelf, both the own placement callback and the
        // measure state's onPlaced are skipped.
        if (skipPlacement) {
            return;
        }
        onPlacedSelf();
        node.layoutInfo.measureState.onPlaced();
    }

    @Override
    public final int calculateAlignmentLine(AlignmentKey line) {
        NodeDelegate delegateNode = this.nodeDelegate;
        // With a node delegate the query is answered there, and none of the state below changes.
        if (delegateNode != null) {
            return delegateNode.calculateAlignmentLine(line);
        }
        NodeMeasureState measureState = node.layoutInfo.measureState;
        AlignmentLinesState alignmentLines = measureState.alignmentLines;
        // Usage is recorded only outside placement. While Measuring it sets usedInMeasure and, if
        // lines were already queried, flags layout as pending; in any other phase it sets
        // usedInLayout.
        if (!measureState.isPlacing) {
            LayoutStateOwner stateOwner = measureState.stateOwner;
            if (stateOwner.phase == LayoutPhase.Measuring) {
                alignmentLines.usedInMeasure = true;
                if (alignmentLines.queried) {
                    stateOwner.layoutPending = true;
                    stateOwner.alignmentLayoutPending = true;
                }
            } else {
                alignmentLines.usedInLayout = true;
            }
        }
        // providingAlignment is true only for the duration of layoutChildren.
        measureState.getInnerCoordinator().providingAlignment = true;
        measureState.layoutChildren();
        measureState.getInnerCoordinator().providingAlignment = false;
        Integer num = (Integer) alignmentLines.values.get(line);
        // A line with no stored value yields Integer.MIN_VALUE.
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }

    @Override
    public final void performDraw(DrawCanvas canvas, Target target) {
        LayoutTreeNode node = this.node;
        OwnerHandle owner = LayoutNodeUtils.getOwner(node);
        SubscriberList children = node.getChildren();
        Object[] content = children.elements;
        int count = children.size;
        // Children draw in list order, so later ones paint over earlier ones; unplaced children
        // are skipped.
        for (int n = 0; n < count; n++) {
            LayoutTreeNode childNode = (LayoutTreeNode) content[n];
            if (childNode.isPlaced()) {
                childNode.draw(canvas, target);
            }
        }
        if (((ContentScope) owner).getShowLayoutBounds()) {
            drawBorder(canvas, STROKE_PAINT);
        }
    }

    @Override
    public final DelegateBase getNodeDelegate() {
        return nodeDelegate;
    }

    @Override
    public final void ensureNodeDelegate() {
        if (nodeDelegate == null) {
            nodeDelegate = new NodeDelegate(this);
        }
    }

    @Override
    public final BaseDisplayNode getDisplayNode() {
        return delegate;
    }

    @Override
    public final void hitTestChildren(EventSink sink, long position, HitResultList results, boolean isTouchEvent, boolean isInLayer) {
        LayoutTreeNode node = this.node;

        boolean hit = false;
        // Without an entry for this node nothing is hit. Otherwise the position must be valid and,
        // when clipping to a layer, inside it.
        if (sink.hasEntry(node)) {
            if (StateHelper.isValidPosition(position)) {
                DrawLayer layer = this.layer;
                if (layer == null || !this.clipping || layer.containsPoint(position)) {
                    hit = true;
                }
            }
            if (!hit && isTouchEvent) {
                // a miss may still fall inside the minimum touch area
                float distance = distanceToTouchArea(position, this.getMinimumTouchSize());
                // For touch input a finite distance still counts as a hit, and isInLayer is
                // cleared for the children.
                if (!Float.isInfinite(distance) && !Float.isNaN(distance)) {
                    isInLayer = false;
                    hit = true;
                }
            }
        }

        if (hit) {
            int i = results.index;
            SubscriberList children = node.getChildren();
            Object[] content = children.elements;
            // Children are tested from last to first, the reverse of draw order, so the topmost
            // comes first.
            for (int n2 = children.size - 1; -1 < n2; n2--) {
                LayoutTreeNode childNode = (LayoutTreeNode) content[n2];
                if (childNode.isPlaced()) {
                    sink.dispatch(childNode, position, results, isTouchEvent, isInLayer);
                    long value = results.findBestHitDistance();
                    // The long packs a float distance in its high 32 bits and an int in its low 32
                    // bits.
                    float f = Float.intBitsToFloat((int) (value >> 32));
                    // A negative distance with a non-zero low half stops the search. If results
                    // share a pointer, the index instead moves to the last entry and the loop goes
                    // on.
                    if (f < 0.0f && ((int) (value & 4294967295L)) != 0) {
                        if (results.sharesPointer) {
                            results.index = (results.size - 1);
                        } else {
                            break;
                        }
                    }
                }
            }
            // The saved index is restored, so callers see results.index unchanged.
            results.index = i;
        }
    }
}
