/*
 * Interface used only as a holder of shared constants: boxed Floats 0 to 18 plus 12.1, five PointF
 * instances, a ScaleValue, a ColorFilter, an empty Integer array, the default Typeface, a 1x1
 * ALPHA_8 bitmap and a text key. All are created once when the interface is initialized, so
 * mutable ones such as the PointF instances and the bitmap are shared by every reader.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface SharedDefaults {
    /**
     * PointF is mutable; writing to one changes the value every other reader of the same field
     * sees.
     */
    public static final PointF POINT_A = new PointF();
    public static final PointF POINT_B = new PointF();
    public static final Float FLOAT_15 = Float.valueOf(15.0f);
    public static final Float FLOAT_16 = Float.valueOf(16.0f);
    public static final Float FLOAT_17 = Float.valueOf(17.0f);
    public static final PointF POINT_C = new PointF();
    public static final PointF POINT_D = new PointF();
    public static final Float FLOAT_0 = Float.valueOf(0.0f);
    public static final PointF POINT_E = new PointF();
    public static final ScaleValue VALUE_HOLDER = new ScaleValue();
    public static final Float FLOAT_1 = Float.valueOf(1.0f);
    /**
     * These aliases point at the same object as FLOAT_0, as the 15 to 17 aliases do at their
     * originals, so == holds between them.
     */
    public static final Float FLOAT_0_ALIAS = FLOAT_0;
    public static final Float FLOAT_0_SECOND_ALIAS = FLOAT_0_ALIAS;
    public static final Float FLOAT_2 = Float.valueOf(2.0f);
    public static final Float FLOAT_3 = Float.valueOf(3.0f);
    public static final Float FLOAT_4 = Float.valueOf(4.0f);
    public static final Float FLOAT_5 = Float.valueOf(5.0f);
    public static final Float FLOAT_6 = Float.valueOf(6.0f);
    public static final Float FLOAT_7 = Float.valueOf(7.0f);
    public static final Float FLOAT_8 = Float.valueOf(8.0f);
    public static final Float FLOAT_9 = Float.valueOf(9.0f);
    public static final Float FLOAT_10 = Float.valueOf(10.0f);
    public static final Float FLOAT_11 = Float.valueOf(11.0f);
    public static final Float FLOAT_12 = Float.valueOf(12.0f);
    public static final Float FLOAT_12_1 = Float.valueOf(12.1f);
    public static final Float FLOAT_13 = Float.valueOf(13.0f);
    public static final Float FLOAT_14 = Float.valueOf(14.0f);
    public static final Float FLOAT_15_ALIAS = FLOAT_15;
    public static final Float FLOAT_16_ALIAS = FLOAT_16;
    public static final Float FLOAT_17_ALIAS = FLOAT_17;
    public static final Float FLOAT_18 = Float.valueOf(18.0f);
    public static final ColorFilter COLOR_FILTER = new ColorFilter();
    public static final Integer[] EMPTY_INTEGERS = new Integer[0];
    public static final Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    /**
     * Allocated during interface initialization, so the first access to any field here creates
     * this bitmap.
     */
    public static final Bitmap ONE_PIXEL_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    /**
     * Set through a method call rather than a literal, so it is not a compile-time constant and
     * callers read it at run time instead of inlining it.
     */
    public static final String DYNAMIC_TEXT_KEY = initDynamicTextKey();

    public static String initDynamicTextKey() {
        return "dynamic_text";
    }
}
