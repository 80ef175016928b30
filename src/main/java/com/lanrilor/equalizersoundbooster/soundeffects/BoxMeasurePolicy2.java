/*
 * Measures a list of children against the packed constraints j and sizes the layout to fit them.
 * With no children the layout takes the minimum constraint size, with one it takes that child's
 * clamped size, and with several it takes the largest width and largest height among them. Only
 * type 0 is handled; any other type throws when measure is called.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;
import java.util.List;

public final class BoxMeasurePolicy2 extends MeasurePolicy2 {
    /**
     * Shared instance for the type 0 behaviour.
     */
    public static final BoxMeasurePolicy2 instance = new BoxMeasurePolicy2(0);
    public final int type;

    public BoxMeasurePolicy2(int i) {
        this.type = i;
    }

    @Override
    public final MeasureResult measure(MeasureScope measure, List measurables, long j) {
        switch (this.type) {
            case 0:
                if (measurables.isEmpty()) {
                    // Nothing to place, so the size falls back to the minimum width and height
                    // allowed by j.
                    return LayoutFactory.layout(measure, ConstraintHelper.getMinWidth(j), ConstraintHelper.getMinHeight(j), Dispatcher3.EMPTY_PLACEMENT);
                }
                if (measurables.size() == 1) {
                    MeasurePolicy invoke = ((Measurable) measurables.get(0)).getItemAt(j);
                    // Width and height are clamped separately into j's range before the single
                    // child is placed.
                    return LayoutFactory.layout(measure, AppLauncher.constrainWidth(invoke.width, j), AppLauncher.constrainHeight(invoke.height, j), new PlacementBlock(invoke, 2));
                }
                ArrayList arrayList = new ArrayList(measurables.size());
                int size = measurables.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(((Measurable) measurables.get(i)).getItemAt(j));
                }
                // The largest measured child decides the size
                int placedCount = arrayList.size();
                int i2 = 0;
                int i3 = 0;
                // Width and height are maximised independently: children of 100x20 and 60x50 give
                // 100x50 before clamping.
                for (int k = 0; k < placedCount; k++) {
                    MeasurePolicy measurePolicy = (MeasurePolicy) arrayList.get(k);
                    i2 = Math.max(measurePolicy.width, i2);
                    i3 = Math.max(measurePolicy.height, i3);
                }
                return LayoutFactory.layout(measure, AppLauncher.constrainWidth(i2, j), AppLauncher.constrainHeight(i3, j), new PlacementList(arrayList, 1));
            default:
                // Any type other than 0 ends up here.
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
