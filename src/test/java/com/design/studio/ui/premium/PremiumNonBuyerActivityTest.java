/*
 * Builds the non-buyer paywall with remote config defaults and checks plan selection and an unpaid
 * purchase. Selecting a card deselects the other one and switches productId to the chosen plan's
 * id.
 */
package com.design.studio.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.design.studio.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.prefs.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The paywall's plans; a purchase meets a store that answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PremiumNonBuyerActivityTest {

    @Test
    public void weeklyIsPreselectedAndAPurchaseStaysUnpaid() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        PremiumNonBuyerActivity premium = Robolectric.buildActivity(PremiumNonBuyerActivity.class).setup().get();
        View weekly = premium.findViewById(R.id.weeklyCard);
        View monthly = premium.findViewById(R.id.monthlyCard);
        // The weekly card starts selected without any user action.
        assertTrue(weekly.isSelected());
        monthly.performClick();
        assertTrue(monthly.isSelected());
        assertFalse(weekly.isSelected());
        // productId follows the selected card.
        assertEquals("monthly.design.studio.photo.shop.brand.maker", premium.productId);
        premium.findViewById(R.id.purchaseButton).performClick();
        // Idles the main looper so any billing callback posted there runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppPrefs.isUpgraded());
        assertFalse(premium.isFinishing());
        // An unpaid result shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
