// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

import android.view.View;
import java.util.List;

public class s3 {
    public static void OooO0Oo(s3 owner, String value, Runnable next) {
    }

    public static void OooO0oO(s3 owner, View view, List items) {
    }
}
