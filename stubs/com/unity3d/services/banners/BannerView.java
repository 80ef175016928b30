// Stand-in for Unity Ads (not served): a Unity banner view; the tree only names it.
package com.unity3d.services.banners;

public class BannerView {
}
