/*
 * A plain mutable holder for the values of one event. Unset fields keep Java defaults: null for
 * objects, 0 for the longs, and false for successful.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Bundle;

public final class AnalyticsEventData {
    public Object value;
    public boolean successful;
    public String screen;
    public long duration;
    public long startTime;
    public long endTime;
    public Bundle params;
    public String action;
    public Bundle extras;
    public Bundle userProps;
    public String category;
    public String origin;
    public long timestamp;
    public String name;
    public String label;
}
