// Stand-in for Unity Ads (not served): an SDK internal that the tree only passes along; its calls do nothing here.
package com.unity3d.services.store.core.api;

public final class Store {
    public static void OooO00o(Integer operationId, String message) {
    }
}
