// Stand-in for Pangle (com.bytedance, not served): the SDK's Handler type; a plain Handler on a
// looper.
package com.bytedance.sdk.component.utils;

import android.os.Handler;
import android.os.Looper;

public class Jdh extends Handler {
    public Jdh(Looper looper) {
        super(looper);
    }
}
