/*
 * Estimates two solar event times near a given moment from latitude and longitude. Results go into
 * status, sunriseTime and sunsetTime instead of being returned, and each call overwrites all
 * three. instance is a shared static slot that this class never sets.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SunTimesCalculator {
    public static SunTimesCalculator instance;
    public int status;
    public long sunriseTime;
    public long sunsetTime;

    // Computes the sun's transit times around the given moment; status is 0 by day and 1 by night.
    public final void calculate(double latitude, double longitude, long time) {
        // days counts fractional days from the fixed offset 946728000000L, divided by 8.64E7; as a
        // float it keeps only about seven significant digits.
        float days = (time - 946728000000L) / 8.64E7F;
        float meanAnomaly = 6.24006F + 0.01720197F * days;
        double meanAnomalyRad = meanAnomaly;
        double equationOfCenter1 = meanAnomalyRad + 0.03341960161924362 * Math.sin(meanAnomalyRad);
        double equationOfCenter2 = equationOfCenter1 + 3.4906598739326E-4 * Math.sin(2.0F * meanAnomaly);
        double eclipticLongitude = equationOfCenter2 + 5.236000106378924E-6 * Math.sin(meanAnomaly * 3.0F) + 1.796593063 + 3.141592653589793;
        double negLongitudeDeg = -longitude / 360.0;
        // Rounds to the nearest whole cycle, shifted by the longitude fraction, so the transit
        // falls near the given day for this longitude.
        double julianCycle = Math.round(days - 9.0E-4F - negLongitudeDeg) + 9.0E-4F + negLongitudeDeg;
        double solarTransit1 = julianCycle + 0.0053 * Math.sin(meanAnomalyRad);
        double solarTransit = solarTransit1 + -0.0069 * Math.sin(2.0 * eclipticLongitude);
        double sinEclipticLon = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinEclipticLon);
        double latitudeRad = 0.01745329238474369 * latitude;
        double sinH0 = Math.sin(-0.10471975803375244);
        double sinLat = Math.sin(latitudeRad);
        double cosHourAngleNumerator = sinH0 - sinLat * Math.sin(declination);
        double cosLat = Math.cos(latitudeRad);
        double cosHourAngle = cosHourAngleNumerator / (cosLat * Math.cos(declination));
        // A cosine outside (-1, 1) means there is no crossing: 1 or above gives status 1, -1 or
        // below gives status 0, and both times are set to -1.
        if (cosHourAngle >= 1.0) {
            this.status = 1;
            this.sunriseTime = -1L;
            this.sunsetTime = -1L;
            return;
        } else if (cosHourAngle <= -1.0) {
            this.status = 0;
            this.sunriseTime = -1L;
            this.sunsetTime = -1L;
            return;
        } else {
            // Turns the hour angle into a day fraction. For example, cosHourAngle 0 gives acos
            // pi/2, which is 0.25, so the two times lie 21,600,000 units on either side of the
            // transit.
            double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
            this.sunriseTime = Math.round((solarTransit + hourAngle) * 8.64E7) + 946728000000L;
            long nightEnd = Math.round((solarTransit - hourAngle) * 8.64E7) + 946728000000L;
            this.sunsetTime = nightEnd;
            // status is 0 only when time lies strictly between sunsetTime and sunriseTime, and 1
            // otherwise.
            if (nightEnd < time && this.sunriseTime > time) {
                this.status = 0;
            } else {
                this.status = 1;
            }
        }
    }
}
