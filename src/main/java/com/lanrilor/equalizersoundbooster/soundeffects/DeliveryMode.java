/*
 * Two delivery modes; each getValue string matches its constant's name exactly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum DeliveryMode {
    BASE("BASE"),
    REALTIME("REALTIME");

    private final String value;

    DeliveryMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
