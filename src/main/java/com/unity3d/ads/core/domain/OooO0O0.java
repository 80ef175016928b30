/*
 * Runnable that defers one of two calls on a stored target. Type 0 casts the target to
 * LegacyLoadUseCase and any other type casts it to Function0, and each case passes it to a static
 * OooO0OO method.
 */
package com.unity3d.ads.core.domain;

import kotlin.jvm.functions.Function0;

public final class OooO0O0 implements Runnable {
    public final int type;
    public final Object target;

    public OooO0O0(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                LegacyLoadUseCase$loadSuccess$2.OooO0OO((LegacyLoadUseCase) this.target);
                return;
            default:
                LegacyShowUseCase$safeCallbackInvoke$1.OooO0OO((Function0) this.target);
                return;
        }
    }
}
