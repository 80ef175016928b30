/*
 * Thin layer over FunctionReferenceBase. The five-argument constructor builds an unbound reference
 * by passing CallableReference.NO_RECEIVER and moving i2 to second position.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.internal.CallableReference;

public class FunctionReference extends FunctionReferenceBase {
    public FunctionReference(int i, Class cls, String str, String str2, int i2) {
        super(i, i2, cls, CallableReference.NO_RECEIVER, str, str2);
    }

    public FunctionReference(int i, int i2, Class cls, Object receiver, String str, String str2) {
        super(i, i2, cls, receiver, str, str2);
    }
}
