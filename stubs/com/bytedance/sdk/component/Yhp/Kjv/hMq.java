// Stand-in for Pangle (com.bytedance, not served): a response of the SDK's internal HTTP client.
package com.bytedance.sdk.component.Yhp.Kjv;

public abstract class hMq implements java.io.Closeable {
    public abstract boolean mc();

    // The response code and message
    public abstract int GNk();

    public abstract String kU();

    public abstract AXE enB();

    public abstract void close();
}
