// Stand-in for Play Billing's internals (play_billing zz*, not in the public billing API): the
// library's immutable list. Only the members the tree calls.
package com.google.android.gms.internal.play_billing;

public class zzaf {
}
