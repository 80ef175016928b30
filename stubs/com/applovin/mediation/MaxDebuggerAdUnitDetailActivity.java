// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): the mediation debugger screen.
package com.applovin.mediation;

import android.app.Activity;

public final class MaxDebuggerAdUnitDetailActivity extends Activity {
}
