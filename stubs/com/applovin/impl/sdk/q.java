// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl.sdk;

import android.view.InputEvent;
import java.util.List;

public class q {
    public static void OooO0OO(q owner, List items, InputEvent event) {
    }
}
