// Stand-in for Mintegral (com.mbridge, not served): the SDK; initialisation succeeds at once.
package com.mbridge.msdk;

import android.content.Context;
import com.mbridge.msdk.out.SDKInitStatusListener;
import java.util.Map;

public class MBridgeSDK {
    public void init(Map<String, String> ids, Context context, SDKInitStatusListener listener) {
        // The ids and context go unused and success is reported at once, whereas Mintegral's init
        // can instead call onInitFail.
        if (listener != null) listener.onInitSuccess();
    }
}
