/*
 * Runnable that delivers one adid string to the listeners in a list by calling onAdidRead on each
 * non-null element, in index order. The list reference is kept as given, so its contents at the
 * time run executes are what get notified. The action code picks a branch, but both branches run
 * the same loop.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.OnAdidReadListener;

import java.util.ArrayList;

public final class AdidListenersNotifier implements Runnable {
    public final int action;
    public final ArrayList listeners;
    public final String adid;

    public AdidListenersNotifier(int action, String adid, ArrayList list) {
        this.action = action;
        this.listeners = list;
        this.adid = adid;
    }

    @Override
    public void run() {
        ArrayList list;
        int size;

        switch (this.action) {
            case 0:
                list = (ArrayList) this.listeners;
                size = list.size();

                // The size is read once before the loop; any non-null element must be an
                // OnAdidReadListener or the cast throws.
                for (int i = 0; i < size; i++) {
                    final OnAdidReadListener listener = (OnAdidReadListener) list.get(i);
                    if (listener != null) {
                        listener.onAdidRead(this.adid);
                    }
                }
                return;
            default:
                list = (ArrayList) this.listeners;
                size = list.size();

                for (int i = 0; i < size; i++) {
                    final OnAdidReadListener listener = (OnAdidReadListener) list.get(i);
                    if (listener != null) {
                        listener.onAdidRead(this.adid);
                    }
                }
        }
    }
}
