/*
 * Checks a per-key limiter that keeps its last-allowed times in shared preferences, advancing the
 * emulated clock to cross a 7-day window.
 */
package app.network2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** Remote content is refreshed at most once per interval per key. */
@RunWith(RobolectricTestRunner.class)
public class RateLimiterTest {

    @Test
    public void letsAKeyThroughOncePerInterval() {
        SharedPreferences prefs = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("rate", Context.MODE_PRIVATE);
        // Traced for one key: allowed at day 0, refused at day 6, allowed at exactly day 7, then
        // refused again because that call opened a new window.
        RateLimiter<String> limiter = new RateLimiter<>(7, TimeUnit.DAYS, prefs);
        assertTrue(limiter.tryAcquire("templates"));
        assertFalse(limiter.tryAcquire("templates"));
        assertTrue("another key has its own window", limiter.tryAcquire("fonts"));
        ShadowSystemClock.advanceBy(Duration.ofDays(6));
        assertFalse(limiter.tryAcquire("templates"));
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        assertTrue(limiter.tryAcquire("templates"));
        assertFalse("the window restarts from the last allowed call", limiter.tryAcquire("templates"));
    }

    @Test
    public void aTimeStoredBeforeARebootCountsAsExpired() {
        SharedPreferences prefs = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("rate", Context.MODE_PRIVATE);
        // A stored time of Long.MAX_VALUE is ahead of any clock reading, as a time saved under a
        // clock that restarted at reboot would be; the limiter must treat it as expired and not
        // block the key.
        prefs.edit().putLong("templates", Long.MAX_VALUE).commit();
        assertTrue(new RateLimiter<String>(7, TimeUnit.DAYS, prefs).tryAcquire("templates"));
    }
}
