// Stand-in for Pangle (com.bytedance, not served): the SDK's video player: its length, whether it is done,
// its current position and whether it is playing.
package com.bytedance.sdk.openadsdk.core.SI.mc;

public interface GNk {
    long AXE();

    boolean Yhp();

    long bea();

    boolean enB();
}
