/*
 * Holds four strings and an Integer code, all set once in the constructor; code is boxed, so it
 * may be null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ResponseInfo2 {
    public final String name;
    public final String type;
    public final String message;
    public final String detail;
    public final Integer code;

    public ResponseInfo2(String str, String str2, String str3, String str4, Integer num) {
        this.name = str;
        this.type = str2;
        this.message = str3;
        this.detail = str4;
        this.code = num;
    }
}
