/*
 * Holds a millisecond deadline and reports the time left until it, with mode recording which
 * constructor ran. The countdown constructor stores the deadline, which getRemaining and toString
 * read. A static filter blends two long values.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class CountdownTimer {
    // 0: fixed values, 1: buffered, 2: countdown
    public final int mode;

    public CountdownTimer() {
        mode = 1;
        int unused = SharedConstants.initMarker;
        new SampleBuffer(6);
        new SampleBuffer(6);
    }

    public CountdownTimer(long millisInFuture) {
        mode = 2;
        systemClockStart = System.currentTimeMillis();
        mCountdownInterval = millisInFuture;
        // Overwrites the start with the deadline: for 5000 it becomes now plus 5000, so
        // systemClockStart ends up 5 s ahead.
        systemClockStart = System.currentTimeMillis() + mCountdownInterval;
    }

    public long systemClockStart;
    public long mCountdownInterval;

    // Get Remaining Time
    public long getRemaining() {
        long remaining = systemClockStart - System.currentTimeMillis();

        // Past the deadline the difference turns negative and is clamped to 0.
        return (remaining > 0) ? remaining : 0;
    }

    @Override
    public String toString() {
        switch (mode) {
            case 2:
                // Prints seconds with a fraction, e.g. 1500 ms left gives "1.5".
                return String.valueOf(getRemaining() / 1000.0);
            default:
                return super.toString();
        }
    }

    // Filter
    public static long filter(CountdownTimer y, long pv, long v) {
        if(v == 0) return pv;

        // Integer division truncates v before tripling: pv 100 and v 10 give 25 + 2*3 = 31; v 0
        // returns pv unchanged.
        return pv / 4 + v / 4 * 3;
    }

    public CountdownTimer(long countdownInterval, long millisStart, int flags) {
        mode = 0;
        this.mCountdownInterval = countdownInterval;
        systemClockStart = millisStart;
    }
}
