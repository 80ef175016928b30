/*
 * Maps two shape kinds to integer codes; forValue searches values() in order for a matching code.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum ShapeType {
    STAR(1),
    POLYGON(2);
    final private int value;

    ShapeType(int i) {
        this.value = i;
    }

    public static ShapeType forValue(int i) {
        ShapeType[] values = values();
        for (ShapeType shapeType : values) {
            if (shapeType.value == i) {
                return shapeType;
            }
        }
        // Unknown codes such as 0 or 3 yield null, so callers must check.
        return null;
    }
}
