/*
 * Lists the token kinds a JSON reader can report, from array and object bounds through to
 * END_DOCUMENT.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum JsonToken2 {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
}
