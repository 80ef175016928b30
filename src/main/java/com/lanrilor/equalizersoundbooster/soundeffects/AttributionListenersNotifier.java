/*
 * Runnable that hands one AdjustAttribution to each listener in a list through onAttributionRead,
 * in index order, skipping null entries. The list reference is kept as given, so entries added or
 * removed before run are what gets notified. The action code picks between two branches that run
 * the same loop.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionReadListener;

import java.util.ArrayList;

public final class AttributionListenersNotifier implements Runnable {
    public final int action;
    public final ArrayList listeners;
    public final AdjustAttribution attribution;

    /**
     * Parameter order differs from AdidListenersNotifier: list first, then attribution, then
     * action code.
     */
    public AttributionListenersNotifier(ArrayList list, AdjustAttribution adjustAttribution, int action) {
        this.action = action;
        this.listeners = list;
        this.attribution = adjustAttribution;
    }

    @Override
    public void run() {
        ArrayList list;
        int size;

        switch (this.action) {
            case 0:
                list = (ArrayList) this.listeners;
                size = list.size();

                // The size is read once before looping; every non-null element must be an
                // OnAttributionReadListener or the cast throws.
                for (int i = 0; i < size; i++) {
                    final OnAttributionReadListener listener = (OnAttributionReadListener) list.get(i);
                    if (listener != null) {
                        listener.onAttributionRead(this.attribution);
                    }
                }
                return;
            default:
                list = (ArrayList) this.listeners;
                size = list.size();

                for (int i = 0; i < size; i++) {
                    final OnAttributionReadListener listener = (OnAttributionReadListener) list.get(i);
                    if (listener != null) {
                        listener.onAttributionRead(this.attribution);
                    }
                }
        }
    }
}
