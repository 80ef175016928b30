// Stand-in for Pangle (com.bytedance, not served): the callback of a call of the SDK's internal HTTP client.
package com.bytedance.sdk.component.Yhp.Kjv;

import java.io.IOException;

public interface GNk {
    void Kjv(Yhp call, IOException e);

    void Kjv(Yhp call, hMq response);
}
