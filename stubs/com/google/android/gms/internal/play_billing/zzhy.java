// Stand-in for Play Billing's internals (play_billing zz*, not in the public billing API): a
// billing log event of a failed call: why it failed, which call, and the call's response.
package com.google.android.gms.internal.play_billing;

public class zzhy {
    private final int reason;
    private final int operation;
    private final int responseCode;
    private final String debugMessage;

    public zzhy(int reason, int operation, int responseCode, String debugMessage) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "failure reason=" + reason + " operation=" + operation + " response=" + responseCode + " " + debugMessage;
    }
}
