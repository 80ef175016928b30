// Stand-in for Pangle (com.bytedance, not served): the SDK's shared network settings. None are
// set here, so getInstance() is null and callers build their own client.
package com.bytedance.sdk.component.video;

import com.bytedance.sdk.component.Yhp.Kjv.hLn;

public class NetworkConfig {
    public static NetworkConfig getInstance() {
        return null;
    }

    public hLn.Kjv Yhp() {
        return new hLn.Kjv("v_cache");
    }
}
