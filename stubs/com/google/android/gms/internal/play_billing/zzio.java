// Stand-in for Play Billing's internals (play_billing zz*, not in the public billing API): the
// client info attached to each billing log message. No members are called on it.
package com.google.android.gms.internal.play_billing;

public class zzio {
}
