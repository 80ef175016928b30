/*
 * Consumer that casts each accepted value to v4 and passes it, together with the stored target, to
 * one of two static methods chosen by switchId.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.applovin.impl.sdk.ad.a;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.v4;

public final class SwitchingConsumer implements Consumer {
    public final int switchId;
    public final Object target;

    /**
     * The target's type has to match i2: an a instance for 0 and a String for any other value. A
     * mismatch fails with ClassCastException in accept.
     */
    public SwitchingConsumer(Object obj, int i2) {
        this.switchId = i2;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.switchId) {
            case 0:
                a.OooOoO0((a) this.target, (v4) obj);
                return;
            default:
                b.OooOo0o((String) this.target, (v4) obj);
                return;
        }
    }
}
