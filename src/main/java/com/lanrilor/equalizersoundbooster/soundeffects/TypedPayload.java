/*
 * PayloadBase subclass that carries a fixed integer index given at construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class TypedPayload extends PayloadBase {
    public final int index;


    public TypedPayload(int position) {
        this.index = position;
    }

}
