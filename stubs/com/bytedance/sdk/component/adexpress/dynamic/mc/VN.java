// Stand-in for Pangle (com.bytedance, not served): an SDK internal that the tree only passes along; its calls do nothing here.
package com.bytedance.sdk.component.adexpress.dynamic.mc;

public class VN {
    public VN RDh() {
        return this;
    }

    public String Yhp() {
        return null;
    }
}
