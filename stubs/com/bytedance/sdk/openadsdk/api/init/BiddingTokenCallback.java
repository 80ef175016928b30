// Stand-in for Pangle (com.bytedance, not served): where a bidding token is handed back.
package com.bytedance.sdk.openadsdk.api.init;

public interface BiddingTokenCallback {
    void onBiddingTokenCollected(String token);
}
