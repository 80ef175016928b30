package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;

/**
 * Carries the handler and two strings. The fields are declared second before first, but both
 * routines receive first, then second.
 */
public final class StringPairTask implements Runnable {
    public final int action;
    public final ActivityHandler handler;
    public final String second;
    public final String first;

    public StringPairTask(ActivityHandler activityHandler, String first, String second, int action) {
        this.action = action;
        this.handler = activityHandler;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0:
                ActivityHandler.OoooOOO(this.first, this.second, this.handler);
                return;
            default:
                ActivityHandler.Oooo00O(this.first, this.second, this.handler);
                return;
        }
    }
}
