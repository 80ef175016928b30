// Stand-in for Mintegral (com.mbridge, not served): the settings store; it holds none here.
package com.mbridge.msdk.setting;

public class h {
    public g d(String appId) {
        return null;
    }
}
