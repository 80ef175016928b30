/*
 * Writes a value into a ValueEncoderContext as either a String or a Boolean, chosen by kind.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.IOException;

public final class PrimitiveEncoder implements Encoder {
    public final int kind;

    public PrimitiveEncoder(int i) {
        this.kind = i;
    }

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ((com.google.firebase.encoders.ValueEncoderContext) obj2).add((String) obj);
                return;
            // Every kind other than 0 casts the value to Boolean, so any other value type throws
            // ClassCastException here.
            default:
                ((com.google.firebase.encoders.ValueEncoderContext) obj2).add((Boolean) obj);
                return;
        }
    }
}
