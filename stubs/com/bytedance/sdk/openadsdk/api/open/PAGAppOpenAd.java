// Stand-in for Pangle (com.bytedance, not served): a loaded app-open ad (see PAGFullScreenAd).
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGFullScreenAd;

public class PAGAppOpenAd extends PAGFullScreenAd<PAGAppOpenAdInteractionListener> {
}
