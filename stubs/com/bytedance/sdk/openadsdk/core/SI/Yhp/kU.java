// Stand-in for the Pangle SDK (not served): its video player's controller, which a render view
// is bound to; the tree only names it.
package com.bytedance.sdk.openadsdk.core.SI.Yhp;

public class kU {
}
