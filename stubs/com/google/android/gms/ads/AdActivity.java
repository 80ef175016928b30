// Stand-in for the Google Mobile Ads SDK (not served): the activity full-screen ads run in.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
