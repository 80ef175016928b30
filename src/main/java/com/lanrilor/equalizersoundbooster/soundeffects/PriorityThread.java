/*
 * Thread that sets its own Android process priority to 10, the background level, and then runs its
 * target.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Process;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable target) {
        super(target, "fonts-androidx");
        priority = 10;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(priority);
        super.run();
    }
}
