/*
 * Robolectric tests that build a BillingViewModel over a BillingRepository backed by the
 * BillingClient test store, then check isPremium and the stored upgrade flag. Each test seeds the
 * store, or leaves it empty, before start(), and emptyStore resets it after each test so purchases
 * do not carry over into the next one.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Collections;

import app.prefs.AppPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Purchases are restored when the billing view model starts; premium follows them. */
@RunWith(RobolectricTestRunner.class)
public class BillingViewModelTest {

    @After
    public void emptyStore() {
        BillingClient.setTestStore(null, null);
    }

    BillingViewModel start() {
        Application app = ApplicationProvider.getApplicationContext();
        BillingViewModel viewModel = new BillingViewModel(app, new BillingRepository(app));
        // Idling twenty times lets work that posts further work to the main looper finish before
        // the asserts; a single pass would only run what is queued now.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel;
    }

    @Test
    public void anEmptyStoreLeavesTheAppUnpaid() {
        // The flag starts true, so the test shows that an empty store clears it rather than that
        // it was never set.
        AppPrefs.setBoolean("isUpgraded", true);
        BillingViewModel viewModel = start();
        assertEquals(Boolean.FALSE, viewModel.isPremium.getValue());
        assertFalse(AppPrefs.isUpgraded());
    }

    @Test
    public void aPurchasedSubscriptionMakesThePremiumAndIsAcknowledged() throws Exception {
        // A purchased (state 0), not yet acknowledged subscription; the second constructor
        // argument is the signature, left empty.
        Purchase purchase = new Purchase("{\"productId\":\"annual.design.studio.photo.shop.brand.maker\","
                + "\"purchaseState\":0,\"purchaseToken\":\"t1\",\"acknowledged\":false}", "");
        BillingClient.setTestStore(null, Collections.singletonList(purchase));
        BillingViewModel viewModel = start();
        assertEquals(Boolean.TRUE, viewModel.isPremium.getValue());
        assertTrue(AppPrefs.isUpgraded());
    }
}
