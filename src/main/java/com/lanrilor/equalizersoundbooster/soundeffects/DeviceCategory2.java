/*
 * Each constant's toString returns its lower-case string, and that string is what gets reported,
 * not the constant name.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The device category an OM session reports: a phone or tablet, a TV, or anything else.
 */
public enum DeviceCategory2 {
    CTV("ctv"),
    MOBILE("mobile"),
    OTHER("other");

    private final String value;

    DeviceCategory2(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
