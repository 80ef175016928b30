// Stand-in for Pangle (com.bytedance, not served): a response body of the SDK's internal HTTP client.
package com.bytedance.sdk.component.Yhp.Kjv;

import java.io.InputStream;

public abstract class AXE implements java.io.Closeable {
    public abstract long Kjv();

    public abstract InputStream GNk();

    public abstract void close();
}
