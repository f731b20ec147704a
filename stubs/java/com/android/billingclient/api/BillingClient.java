/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, on no registry that this
 * build reaches). The store is never reached: it answers UNPAID (no products, no purchases, and a
 * purchase flow never succeeds); only a test's own call to BillingClient.setTestStore may put
 * products or purchases in it.
 */
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The client of the store stand-in; newBuilder(..).build() gives its one implementation, a_2.
 * The test store lives here: empty unless a test fills it.
 */
public abstract class BillingClient {

    /** Response codes of BillingResult. */
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;

        private BillingResponseCode() {
        }
    }

    /** Product types. */
    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    static final List<ProductDetails> testProducts = new ArrayList<>();
    static final List<Purchase> testPurchases = new ArrayList<>();

    /**
     * For tests only: the products and purchases that the store stand-in then answers with.
     * Nothing in the app calls it; without it the store is empty and everything stays unpaid.
     */
    public static synchronized void setTestStore(List<ProductDetails> products, List<Purchase> purchases) {
        testProducts.clear();
        testPurchases.clear();
        if (products != null) {
            testProducts.addAll(products);
        }
        if (purchases != null) {
            testPurchases.addAll(purchases);
        }
    }

    BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public a_2 build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new a_2(context, listener, pendingPurchases);
        }
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener);
}
