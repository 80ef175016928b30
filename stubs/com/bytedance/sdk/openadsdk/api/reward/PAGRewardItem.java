// Stand-in for Pangle (com.bytedance, not served): a reward.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
}
