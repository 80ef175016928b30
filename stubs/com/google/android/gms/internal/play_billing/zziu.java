// Stand-in for Play Billing's internals (play_billing zz*, not in the public billing API): the
// builder of a billing log message (zziv). zzk sets the client info, zzi a failure event, zzj a
// success event; zzc builds the message, whose bytes are the parts' text, one a line.
package com.google.android.gms.internal.play_billing;

import java.nio.charset.StandardCharsets;

public class zziu {
    private zzio clientInfo;
    private Object event;

    public zziu zzk(zzio clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    public zziu zzi(zzhy failure) {
        this.event = failure;
        return this;
    }

    public zziu zzj(zzic success) {
        this.event = success;
        return this;
    }

    public zziv zzc() {
        String text = clientInfo + "\n" + event;
        return new zziv(text.getBytes(StandardCharsets.UTF_8));
    }
}
