package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ViewMeasureHolder {
    public static ViewMeasureHolder instance;
    public final LayoutDirection parent;
    public final ActionHandler primary;
    public final MeasureScale secondary;
    public final MeasureConfig config;
    public final ActionHandler derived;
    public float cachedWidth;
    public float cachedHeight;

    public ViewMeasureHolder(LayoutDirection layoutDirection, ActionHandler actionHandler, MeasureScale scale, MeasureConfig measureConfig) {
        this.parent = layoutDirection;
        this.primary = actionHandler;
        this.secondary = scale;
        this.config = measureConfig;
        // Derived once here from the handler and direction, and not recomputed afterwards.
        this.derived = FlowUtils.resolve(actionHandler, layoutDirection);
        // NaN marks width and height as not yet measured. Test them with Float.isNaN, because NaN
        // never equals itself.
        int floatToRawIntBits = Float.floatToRawIntBits(Float.NaN);
        this.cachedWidth = Float.intBitsToFloat(floatToRawIntBits);
        this.cachedHeight = Float.intBitsToFloat(floatToRawIntBits);
    }
}
