// Stand-in for Pangle (com.bytedance, not served): a call of the SDK's internal HTTP client; with no network it reports failure.
package com.bytedance.sdk.component.Yhp.Kjv;

import java.io.IOException;

public class Yhp {
    public void Kjv(GNk callback) {
        callback.Kjv(this, new IOException("No network in the stand-in"));
    }
}
