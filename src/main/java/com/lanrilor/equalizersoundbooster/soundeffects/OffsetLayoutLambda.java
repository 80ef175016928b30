/*
 * Builds a layout result whose size is the content size grown by fixed offsets and then fitted to
 * the constraints. The placement block is passed through unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A three-argument function taking width, height and placement block, in the shape of a layout
 * call, with the offsets and constraints captured when it is built.
 */
public final class OffsetLayoutLambda extends LambdaBase implements Function3 {
    public final MeasureScopeImpl scope;
    public final long constraints;
    public final int xOffset;
    public final int yOffset;

    public OffsetLayoutLambda(MeasureScopeImpl measureScopeImpl, long j, int i, int i2) {
        super(3);
        this.scope = measureScopeImpl;
        this.constraints = j;
        this.xOffset = i;
        this.yOffset = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int axis = ((Number) obj).intValue();
        int axis2 = ((Number) obj2).intValue();
        Function1 placementBlock = (Function1) obj3;
        // The offset is added before constraining: content 100 wide with an xOffset of 16 asks for
        // 116, which then goes with the constraints through AppLauncher.constrainWidth. The height
        // works the same way with yOffset.
        int width = AppLauncher.constrainWidth(axis + xOffset, constraints);
        int height = AppLauncher.constrainHeight(axis2 + yOffset, constraints);
        // This layout reports no alignment lines.
        Map alignmentLines = MapsKt.emptyMap();
        // The scope's delegate builds the result, so this lambda only chooses the size.
        return scope.delegate.layout(width, height, alignmentLines, placementBlock);
    }
}
