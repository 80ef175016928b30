package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;
import androidx.work.impl.constraints.WorkConstraintsTracker;

public final class CommandHandler {
    public static final int STATIC_INIT;
    public final Context context;
    public final int startId;
    public final WorkConstraintsTracker constraintsTracker;

    static {
        STATIC_INIT = 0;
        // Runs once when the class loads and registers this handler's log tag.
        androidx.work.Logger.tagWithPrefix("ConstraintsCmdHandler");
    }

    /**
     * The start id is stored unchanged, and the tracker is built from the WorkManager's trackers
     * (the start request is not read).
     */
    public CommandHandler(Context context, int i, SystemAlarmDispatcher startRequest) {
        this.context = context;
        this.startId = i;
        this.constraintsTracker = new WorkConstraintsTracker(WorkManagerImpl.getInstance(context).getTrackers());
    }
}
