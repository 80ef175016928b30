/*
 * Callback interface with one dispatch method and five shared CallbackAdapter2 constants, built
 * with the numbers 16 through 20.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ValueCallback {
    void dispatch(Request request, Transition2 transition2, boolean z);

    CallbackAdapter2 VALUE_16 = new CallbackAdapter2(16);
    CallbackAdapter2 VALUE_17 = new CallbackAdapter2(17);
    CallbackAdapter2 VALUE_18 = new CallbackAdapter2(18);
    CallbackAdapter2 VALUE_19 = new CallbackAdapter2(19);
    CallbackAdapter2 VALUE_20 = new CallbackAdapter2(20);
}
