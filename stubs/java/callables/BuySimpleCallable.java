/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, on no registry that this
 * build reaches). The store is never reached: it answers UNPAID (its products come from the data
 * file that localservices.billing names, it holds no purchases, and a purchase flow never
 * succeeds); only a test's own call to BillingClient.setTestStore may put purchases in it.
 */
package callables;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.a_2;

import java.util.concurrent.Callable;

/**
 * The billing library's plain buy-intent request (product, type). With no store to ask, the
 * answer is BILLING_UNAVAILABLE and no BUY_INTENT.
 */
public final class BuySimpleCallable implements Callable<Bundle> {

    public BuySimpleCallable(a_2 client, String productId, String productType, int unused) {
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
        response.putString("DEBUG_MESSAGE", "Purchases are not available in this build.");
        return response;
    }
}
