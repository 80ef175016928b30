/*
 * One method only, so any lambda taking a Bundle can serve as the listener.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Bundle;

/** Receives each subscribed analytics event, as a bundle holding its name under "events". */
public interface EventNamesListener {
    void onEvents(Bundle events);
}
