package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

public final class CommandHandler {
    public static final int STATIC_INIT;
    public final Context context;
    public final int startId;
    public final WorkConstraintsTracker constraintsTracker;

    static {
        STATIC_INIT = 0;
        // Runs once when the class loads and registers this handler's log tag.
        Logger.tagWithPrefix("ConstraintsCmdHandler");
    }

    /**
     * The start id is stored unchanged, and the tracker is built from the holder of this start
     * request.
     */
    public CommandHandler(Context context, int i, StartRequest startRequest) {
        this.context = context;
        this.startId = i;
        this.constraintsTracker = new WorkConstraintsTracker(context, startRequest.holder, null);
    }
}
