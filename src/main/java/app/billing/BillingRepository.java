/*
 * Keeps one Play Billing client per process, created lazily by getInstance from the application
 * context, and routes the client's purchase updates through onPurchasesUpdated to whatever
 * purchaseListener is set. startConnection must report success before the query and acknowledge
 * calls can do anything useful. querySubscriptionDetails also fills productDetailsById, so callers
 * read that map inside or after their callback. Each callback here fires only for an OK result
 * with non-null data; any other result produces no callback at all.
 */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's one Play Billing connection, the subscription details it has loaded (by product id)
 * and the listener that BillingViewModel sets for purchase updates.
 */
public final class BillingRepository implements PurchasesUpdatedListener {
    /** The subscriptions the paywalls sell. */
    public static final List<String> SUBSCRIPTION_IDS = Arrays.asList(
            "weekly.design.studio.photo.shop.logo.maker",
            "monthly.design.studio.photo.shop.brand.maker",
            "6month.design.studio.photo.shop.brand.maker",
            "annual.design.studio.photo.shop.brand.maker");

    /**
     * The single shared instance, assigned once inside the class lock in getInstance.
     */
    private static BillingRepository instance;

    public final com.android.billingclient.api.a_2 billingClient;
    /**
     * Filled only by querySubscriptionDetails; a later query overwrites entries with the same
     * product id, and nothing shown removes entries.
     */
    public final Map<String, ProductDetails> productDetailsById = new HashMap<>();
    /**
     * Receives the List<Purchase> from a successful update; it may stay null, which
     * onPurchasesUpdated checks before calling it.
     */
    public Function1 purchaseListener;

    public BillingRepository(Context context) {
        // setListener(this) makes the client deliver purchase updates to onPurchasesUpdated;
        // enablePendingPurchases lets the library report purchases that are still pending.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    /**
     * Synchronized so two first calls racing each other still create only one instance; the
     * context matters only on that first call and is ignored afterwards.
     */
    public static synchronized BillingRepository getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the long-lived singleton never holds on to an
            // Activity.
            instance = new BillingRepository(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Connects the client; onConnected runs once the setup has succeeded.
     */
    public void startConnection(Function0 onConnected) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any non-OK setup result calls nothing, so a caller that waits on onConnected
                // never proceeds.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    onConnected.invoke();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Only an OK result with a list reaches purchaseListener; every other result is dropped.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null
                && purchaseListener != null) {
            purchaseListener.invoke(purchases);
        }
    }

    /**
     * Loads the details of SUBSCRIPTION_IDS, keeps them by id and hands the list on.
     */
    public void querySubscriptionDetails(Function1<List<ProductDetails>, ?> onResult) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Builds one SUBS product entry per id, which gives four entries for the current list.
        for (String id : SUBSCRIPTION_IDS) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id)
                    .setProductType(BillingClient.ProductType.SUBS).build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        billingClient.queryProductDetailsAsync(params, (billingResult, list) -> {
            // On failure neither productDetailsById nor onResult is touched, so earlier details
            // stay in place.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
                return;
            }
            for (ProductDetails details : list) {
                productDetailsById.put(details.getProductId(), details);
            }
            // The list may be empty or shorter than SUBSCRIPTION_IDS if the store returns fewer
            // products.
            onResult.invoke(list);
        });
    }

    /**
     * Hands on the subscriptions the user holds.
     */
    public void queryPurchases(Function1<List<Purchase>, ?> onResult) {
        // Only SUBS purchases are requested, so one-time purchases never reach onResult.
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
        billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                onResult.invoke(purchases);
            }
        });
    }

    /**
     * The result of the acknowledgement is ignored. Play refunds purchases that stay
     * unacknowledged, so callers pass purchased ones that are not yet acknowledged.
     */
    public void acknowledge(Purchase purchase) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.acknowledgePurchase(params, billingResult -> {
        });
    }
}
