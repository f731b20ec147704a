package app.util;

public final class SunTimes {
    public static SunTimes instance;
    public long sunset;
    public long sunrise;
    public int state; // 0: day, 1: night

    public SunTimes() {
    }

    public SunTimes(int state, long sunset, long sunrise) {
        this.sunset = sunset;
        this.sunrise = sunrise;
        this.state = state;
    }

    public final void computeSunTimes(long time, double latitude, double longitude) {
        // days since 2000-01-01 12:00 UTC
        float daysSince2000 = (time - 946728000000L) / 8.64E07F;

        // Mean anomaly
        float M = 0.01720197F * daysSince2000 + 6.24006F;

        // Ecliptic longitude (in radians)
        double L = M // mean anomaly
                + Math.sin(M) * 0.03341960161924362 // center
                + Math.sin(2.0F * M) * 0.00034906598739326 // center
                + Math.sin(M * 3.0F) * 5.236000106378924e-06 // center
                + 1.796593063 // perihelion
                + 3.141592653589793;

        // longitude offset in days
        double d = -longitude / 360.0;
        // Rounds to a whole-day cycle shifted by the longitude offset, so the noon estimate falls
        // on the day nearest the given time.
        double n = Math.round(daysSince2000 - 0.0009F - d) + 0.0009F + d;

        // Approximate solar noon
        double Js = n + Math.sin(M) * 0.0053 - 0.0069 * Math.sin(2.0 * L);

        // Declination of the sun
        double delta = Math.asin(Math.sin(L) * Math.sin(0.4092797040939331));

        final double angle = -0.10471975803375244;
        // Converts latitude from degrees to radians.
        double phi = 0.01745329238474369 * latitude;

        // Values outside (-1, 1) have no hour angle, which is why both polar cases return before
        // acos is taken.
        double cosOmega = (Math.sin(angle) - Math.sin(phi) * Math.sin(delta)) / (Math.cos(phi) * Math.cos(delta));
        if (cosOmega >= 1.0) { // sun never rises on this location (on the specified date)
            state = 1; // night
            // -1 marks that there is no sunrise or sunset; only state is meaningful in this case.
            sunset = -1L;
            sunrise = -1L;
            return;
        }
        if (cosOmega <= -1.0) { // sun never sets on this location (on the specified date)
            state = 0; // day
            sunset = -1L;
            sunrise = -1L;
            return;
        }

        // hour angle as a fraction of a day
        double omega = (float) (Math.acos(cosOmega) / 6.283185307179586);

        // Omega is half the daylight span as a fraction of a day; for example, omega 0.25 puts
        // sunrise 6 hours before solar noon and sunset 6 hours after.
        sunrise = Math.round((Js - omega) * 8.64E07) + 946728000000L;
        sunset = Math.round((Js + omega) * 8.64E07) + 946728000000L;
        // Day only strictly between sunrise and sunset; the exact sunrise or sunset instant counts
        // as night.
        if (sunrise < time && sunset > time) {
            state = 0;
        } else {
            state = 1;
        }
    }
}
