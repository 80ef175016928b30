// Stand-in for the AdMob Mintegral mediation adapter (not served): the SDK instance it holds.
package com.google.ads.mediation.mintegral;

import com.mbridge.msdk.MBridgeSDK;

public final class MintegralMediationAdapter {
    public static MBridgeSDK OooO0O0 = new MBridgeSDK();
}
