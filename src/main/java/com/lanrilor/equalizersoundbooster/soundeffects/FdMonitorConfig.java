/*
 * Static settings shared across the process: the /proc/self/fd directory of open descriptors, a
 * threshold of 30, an on flag, and the uptime taken when the class initializes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.SystemClock;

import java.io.File;

public final class FdMonitorConfig {
    public static final File FD_DIR = new File("/proc/self/fd");
    public static final FdMonitorConfig INSTANCE = new FdMonitorConfig();

    public static int fdThreshold = 30;

    /**
     * Taken at class initialization, not at process start.
     */
    public static long startUptimeMillis = SystemClock.uptimeMillis();

    public static boolean enabled = true;
}
