// Stand-in for Unity Ads (not served): the legacy load use case; the tree only names it.
package com.unity3d.ads.core.domain;

public class LegacyLoadUseCase {
}
