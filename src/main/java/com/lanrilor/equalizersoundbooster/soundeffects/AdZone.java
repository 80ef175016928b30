/*
 * Mutable record of one ad zone, keyed by zoneId, with public fields. The two static helpers gate
 * any zone value on the controller being usable: if the SDK is not initialized, released or
 * paused, they log an event and return a default instead of the value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AdZone {

    public String zoneName;
    public int zoneIndex;
    public int zoneRank;
    public int zoneLimit;
    public int zoneTimeout;
    public boolean zoneEnabled;
    public String zoneId;
    /** The zone's state as the controller reports it; 1 and 2 refuse ad requests. */
    public int state;

    public AdZone(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Returns the argument unchanged while the controller is usable, e.g. 7 stays 7; otherwise it
     * logs the disabled message and returns 0.
     */
    public static int checkZoneId(int zoneId) {
        if (!StateFlowFactory.isInitialized() || StateFlowFactory.controller().released || StateFlowFactory.controller().paused) {
            StringFormatter.reportEvent(0, 0, "The AdColonyZone API is not available while AdColony is disabled.", false);
            return 0;
        }
        return zoneId;
    }

    /**
     * Same check as checkZoneId, but the fallback is an empty string; a zone name "abc" comes back
     * as "abc" only while the controller is usable.
     */
    public static String checkZoneName(String zoneName) {
        if (!StateFlowFactory.isInitialized() || StateFlowFactory.controller().released || StateFlowFactory.controller().paused) {
            StringFormatter.reportEvent(0, 0, "The AdColonyZone API is not available while AdColony is disabled.", false);
            return "";
        }
        return zoneName;
    }
}
