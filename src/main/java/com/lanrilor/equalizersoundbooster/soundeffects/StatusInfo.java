/*
 * Immutable status record holding a code, a message and a count.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class StatusInfo {

    public final int count;

    public final int code;

    public final String message;

    /**
     * The arguments go code, message, count, which differs from field order: new StatusInfo(5,
     * "x", 2) gives code 5 and count 2.
     */
    public StatusInfo(int i, String str, int i2) {
        this.code = i;
        this.message = str;
        this.count = i2;
    }

}
