/*
 * Abstract callbacks for a view that becomes obstructed and for the end of a session.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

public abstract class ViewTracker {

    public abstract void onViewObstructed(View view);

    public abstract void onSessionFinished();
}
