/*
 * Mutable record with public fields and no constructor; every field stays null or 0 until it is
 * assigned.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Date;

/**
 * One log record: level 0 to 3, where it came from, the text and when it was made.
 */
public final class LogEntry {
    public int level;
    public LogSource source;
    public String message;
    public Date date;
}
