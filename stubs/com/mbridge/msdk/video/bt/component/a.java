// Stand-in for Mintegral (com.mbridge, not served): an SDK internal that the tree only passes along; its calls do nothing here.
package com.mbridge.msdk.video.bt.component;

public class a {
    public void a(Object target, String message) {
    }
}
