// Stand-in for Pangle (com.bytedance, not served): the SDK's video player: its length and whether it is done.
package com.bytedance.sdk.openadsdk.core.SI.mc;

public interface GNk {
    long AXE();

    boolean Yhp();
}
