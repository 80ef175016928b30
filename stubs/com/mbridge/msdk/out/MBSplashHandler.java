// Stand-in for the Mintegral SDK (not served): the splash ad handler; in test mode show() puts a
// plain placeholder view into the container it is given.
package com.mbridge.msdk.out;

import android.view.View;
import android.view.ViewGroup;

public class MBSplashHandler {
    public void show(ViewGroup container, String creativeId) {
        container.addView(new View(container.getContext()));
    }
}
