package work.database;

import java.util.concurrent.TimeUnit;

/**
 * One day in milliseconds, 86,400,000, computed with TimeUnit.
 */
public final class Durations {

    public static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
}
