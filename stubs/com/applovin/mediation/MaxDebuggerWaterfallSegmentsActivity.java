// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): the mediation debugger's waterfall screen.
package com.applovin.mediation;

import android.app.Activity;

public final class MaxDebuggerWaterfallSegmentsActivity extends Activity {
}
