/*
 * Holds a ConstraintWidget's bounds plus optional transform and appearance values, where NaN marks
 * a float that is not set, and a map of named custom values. The copy constructor takes the widget
 * and the four bounds directly and everything else through copyFrom, which deep-copies the custom
 * values. appendInt and appendFloat write one "name: value," line into a StringBuilder, and
 * appendFloat skips unset NaN values.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.Collection;
import java.util.HashMap;

public final class ConstraintState {
    public final HashMap customValues = new HashMap();
    public ConstraintWidget widget;
    public int left = 0;
    public int top = 0;
    public int right = 0;
    public int bottom = 0;
    /**
     * NaN means unset; appendFloat leaves fields with this value out of the output.
     */
    public float rotation = Float.NaN;
    public float pivotX = Float.NaN;
    public float pivotY = Float.NaN;
    public float alpha = Float.NaN;
    public float scaleX = Float.NaN;
    public float scaleY = Float.NaN;
    public float translationX = Float.NaN;
    public float translationY = Float.NaN;
    public float elevation = Float.NaN;
    public float width = Float.NaN;
    public float height = Float.NaN;
    public int visibility = 0;

    public ConstraintState(ConstraintWidget widget) {
        this.widget = widget;
    }

    public ConstraintState(ConstraintState constraintState) {
        this.widget = constraintState.widget;
        this.left = constraintState.left;
        this.top = constraintState.top;
        this.right = constraintState.right;
        this.bottom = constraintState.bottom;
        copyFrom(constraintState);
    }

    public static void appendInt(int i, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(": ");
        sb.append(i);
        sb.append(",\n");
    }

    /**
     * Writes nothing for NaN, so unset properties are left out; 1.5f under "alpha" appends "alpha:
     * 1.5," followed by a newline.
     */
    public static void appendFloat(StringBuilder sb, String str, float f) {
        if (Float.isNaN(f)) {
            return;
        }
        sb.append(str);
        sb.append(": ");
        sb.append(f);
        sb.append(",\n");
    }

    /**
     * Copies every property except the widget and the four bounds; a null source leaves this state
     * unchanged.
     */
    public final void copyFrom(ConstraintState constraintState) {
        if (constraintState != null) {
            this.rotation = constraintState.rotation;
            this.pivotX = constraintState.pivotX;
            this.pivotY = constraintState.pivotY;
            this.alpha = constraintState.alpha;
            this.scaleX = constraintState.scaleX;
            this.scaleY = constraintState.scaleY;
            this.translationX = constraintState.translationX;
            this.translationY = constraintState.translationY;
            this.elevation = constraintState.elevation;
            this.width = constraintState.width;
            this.height = constraintState.height;
            this.visibility = constraintState.visibility;
            HashMap hashMap = this.customValues;
            // Clearing first drops custom values the source lacks, so afterwards the map holds
            // only the source's entries, each keyed by its name.
            hashMap.clear();
            for (CustomValue customValue : (Collection<CustomValue>) constraintState.customValues.values()) {
                String name = customValue.name;
                // A new CustomValue per entry keeps later edits to one state's custom values from
                // showing up in the other.
                CustomValue customValue2 = new CustomValue();
                customValue2.intValue = Integer.MIN_VALUE;
                customValue2.floatValue = Float.NaN;
                customValue2.name = name;
                customValue2.type = customValue.type;
                customValue2.intValue = customValue.intValue;
                customValue2.floatValue = customValue.floatValue;
                hashMap.put(name, customValue2);
            }
        }
    }
}
