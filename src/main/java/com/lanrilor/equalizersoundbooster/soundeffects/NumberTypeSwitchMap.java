/*
 * Maps Protobuf.IntEncoding constants to case numbers by ordinal: DEFAULT is 1, SIGNED 2, FIXED 3,
 * and any other constant 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

// Ordinal lookup table for switches over com.google.firebase.encoders.proto.Protobuf.IntEncoding.
public abstract class NumberTypeSwitchMap {
    /**
     * Created before the static block runs, with one slot per IntEncoding constant.
     */
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$NumberType = new int[com.google.firebase.encoders.proto.Protobuf.IntEncoding.values().length];

    static {
        // A missing constant raises NoSuchFieldError, which is caught so the class still loads and
        // that slot stays 0; a switch on SIGNED reads the slot at SIGNED.ordinal() and gets 2.
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$NumberType[com.google.firebase.encoders.proto.Protobuf.IntEncoding.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$NumberType[com.google.firebase.encoders.proto.Protobuf.IntEncoding.SIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$NumberType[com.google.firebase.encoders.proto.Protobuf.IntEncoding.FIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
