// Stand-in for the Google Mobile Ads SDK (not served): in test mode generate() gives a placeholder
// query on the main thread after it returns; TestMode.failLoads makes it report a failure instead.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.TestMode;

public final class QueryInfo {
    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest adRequest, final QueryInfoGenerationCallback callback) {
        final boolean fail = TestMode.failLoads;
        // A fixed placeholder built from the format name, not a signal the SDK gathers.
        final QueryInfo placeholder = new QueryInfo("test-query-" + format.name().toLowerCase());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) callback.onFailure("No fill.");
            else callback.onSuccess(placeholder);
        });
    }
}
