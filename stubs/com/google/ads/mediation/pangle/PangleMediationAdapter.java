// Stand-in for the AdMob Pangle adapter (not served): the GDPR consent it passes to Pangle's
// init, which nobody sets here (-1).
package com.google.ads.mediation.pangle;

public class PangleMediationAdapter {
    public static int getGDPRConsent() {
        return -1;
    }
}
