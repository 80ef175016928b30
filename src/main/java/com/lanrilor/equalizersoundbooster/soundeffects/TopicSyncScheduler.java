/*
 * A bare holder; syncExecutor is a mutable public field and stays null until it is assigned.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The messaging side that topic sync tasks are scheduled on, through its sync executor.
 */
public class TopicSyncScheduler {
    public ScheduledExecutorService syncExecutor;
}
