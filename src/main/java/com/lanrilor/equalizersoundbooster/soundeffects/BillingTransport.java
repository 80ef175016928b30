/*
 * A gate in front of a data-transport sender: it wraps each message as a data event and sends it
 * only when setup worked.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.internal.play_billing.zziv;

/**
 * Sends billing log messages through the data transport. When the transport could not be set up,
 * initFailed is true and messages are dropped.
 */
public final class BillingTransport {
    public Transport<zziv> transport;
    public boolean initFailed;

    public void send(zziv message) {
        // An unassigned transport is treated like a failed setup, so send does nothing until
        // transport is set and initFailed is false.
        if (initFailed || transport == null) {
            return;
        }
        transport.send(Event.ofData(message));
    }
}
