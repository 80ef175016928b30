/*
 * A dismiss listener that forwards the dismissed dialog to one of two AppLovin classes, chosen by
 * kind.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.DialogInterface;

import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final AppLovinCommunicatorSubscriber subscriber;

    public DismissListener(AppLovinCommunicatorSubscriber subscriber, int kind) {
        this.kind = kind;
        this.subscriber = subscriber;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kind 0 goes to the first class and any other value to the second; the subscriber must be
        // an instance of the chosen class, or the cast throws.
        switch (this.kind) {
            case 0:
                com.applovin.impl.adview.a.OooOO0((com.applovin.impl.adview.a) this.subscriber, dialogInterface);
                return;
            default:
                com.applovin.impl.j.OooO00o((com.applovin.impl.j) this.subscriber, dialogInterface);
                return;
        }
    }
}
