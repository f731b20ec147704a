/*
 * Builds one message from a Bundle, hands it to DsFcm and checks two effects. The refresh keys
 * become boolean flags in AppPrefs, and the notification part is posted with a content intent that
 * opens SplashActivity. The logos flag is set beforehand, so the same message also shows that a
 * key missing from the message keeps its stored value.
 */
package com.design.studio.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.design.studio.ui.SplashActivity;

import app.prefs.AppPrefs;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A message's refresh keys set the content-refresh flags; its notification opens Splash. */
@RunWith(RobolectricTestRunner.class)
public class DsFcmTest {

    @Test
    public void refreshKeysSetTheFlagsAndTheNotificationOpensSplash() {
        AppPrefs.setBoolean("refreshLogos", true);
        Bundle bundle = new Bundle();
        // "TRUE" counts as true and "1" does not, so one message covers both outcomes.
        bundle.putString("refresh_sticker", "TRUE");
        bundle.putString("refresh_stock_frames", "1");
        // The gcm.notification keys give the RemoteMessage a notification payload with this title
        // and body.
        bundle.putString("gcm.notification.title", "New stickers");
        bundle.putString("gcm.notification.body", "Fresh packs are in");
        // setupService creates the service and runs onCreate before the message is delivered.
        DsFcm service = Robolectric.setupService(DsFcm.class);
        service.onMessageReceived(new RemoteMessage(bundle));

        assertTrue(AppPrefs.prefs.getBoolean("refreshStickers", false));
        // Only "true" in any case counts; an absent key leaves its flag as it was.
        assertFalse(AppPrefs.prefs.getBoolean("resetDalteNex", true));
        // refreshLogos is still true because the message carries no logo key.
        assertTrue(AppPrefs.prefs.getBoolean("refreshLogos", false));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification(0) returns the notification posted with id 0. If DsFcm posted under
        // another id, this would be null.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("New stickers", shown.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent inside the pending intent holds the target component, which must be
        // SplashActivity.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
