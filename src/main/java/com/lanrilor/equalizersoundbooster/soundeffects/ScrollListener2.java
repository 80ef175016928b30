/*
 * Callback interface for scroll progress, vertical scroll events and session end, each with a
 * Bundle.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Bundle;

public interface ScrollListener2 {
    void onGreatestScrollPercentageIncreased(int i, Bundle bundle);

    void onSessionEnded(boolean z, Bundle bundle);

    void onVerticalScrollEvent(boolean z, Bundle bundle);
}
