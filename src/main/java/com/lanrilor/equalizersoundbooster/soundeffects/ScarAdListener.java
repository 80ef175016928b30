package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Listener that a SCAR rewarded ad adapter reports to.
 */
public interface ScarAdListener {
    /** The user earned the rewarded ad's reward. */
    void onUserEarnedReward();
}
