/*
 * Loads store product details from the sample products file, named through the billing client's
 * PRODUCTS_FILE property, and checks that the premium screen shows the prices and savings worked
 * out from them. A tap on the purchase button must leave the app not upgraded and the screen open.
 * The property is cleared after the test, so later tests see no products.
 */
package com.design.studio.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.design.studio.AppDriver;
import com.design.studio.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;

import app.prefs.AppPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The paywall's prices and savings come from the store's product details. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    @After
    public void noProducts() {
        System.clearProperty(BillingClient.PRODUCTS_FILE);
    }

    @Test
    public void pricesAndSavingsAreComputedFromTheStoreAndAPurchaseStaysUnpaid() {
        // Sample store: monthly $7.99, 6 months $29.99, annual $39.99.
        System.setProperty(BillingClient.PRODUCTS_FILE, new File("stubs/data/billing/products.json").getAbsolutePath());
        // Defaults must be set before the activity is built, so its setup reads them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Waits for the asynchronous product query to fill the bindings.
        AppDriver.settle();
        assertEquals("$39.99", premium.getBinding().itemBinding.titleText.getText().toString());
        // 39.99 / 12 months against 7.99 a month saves 58.29 %; 29.99 / 6 saves 37.44 %.
        assertEquals(premium.getString(R.string.premium_saving, "58.29 %"), premium.getBinding().itemBinding.subtitleText.getText().toString());
        // The half-year plan fills the second row: 29.99 / 6 = 4.998 a month, and 1 - 4.998 / 7.99
        // rounds to 37.44 %, while the annual row gets 1 - 3.3325 / 7.99 = 58.29 %.
        assertEquals("$29.99", premium.getBinding().itemBinding.label.getText().toString());
        assertEquals(premium.getString(R.string.premium_saving, "37.44 %"), premium.getBinding().itemBinding.valueText.getText().toString());
        // A purchase goes through billing; with these sample products the result leaves isUpgraded
        // false and the activity open.
        premium.getBinding().itemBinding.actionButton.performClick();
        AppDriver.settle();
        assertFalse(AppPrefs.isUpgraded());
        assertFalse(premium.isFinishing());
    }
}
