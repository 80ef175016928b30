// Stand-in for the Google Mobile Ads SDK (not served): the global request settings; nothing sets
// them here, so child-directed treatment stays unspecified.
package com.google.android.gms.ads;

public final class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;

    /**
     * Always -1 here, while the SDK returns whatever value the configuration was built with.
     */
    public int getTagForChildDirectedTreatment() {
        return TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
    }
}
