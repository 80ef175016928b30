// Stand-in for Pangle (com.bytedance, not served): the events a shown ad reports.
package com.bytedance.sdk.openadsdk.api;

public interface PAGAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
