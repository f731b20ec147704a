/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, on no registry that this
 * build reaches). The store is never reached: it answers UNPAID (no products, no purchases, and a
 * purchase flow never succeeds); only a test's own call to BillingClient.setTestStore may put
 * products or purchases in it.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The client of the store stand-in. It connects at once; queries answer from the test store
 * (empty unless a test filled it); a purchase flow always ends BILLING_UNAVAILABLE, reported to
 * the PurchasesUpdatedListener with no purchases. Answers arrive on the main thread.
 */
public class BillingClient {

    /** Response codes of BillingResult. */
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /** Product types. */
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    private static final List<ProductDetails> testProducts = new ArrayList<>();
    private static final List<Purchase> testPurchases = new ArrayList<>();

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

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener listener) {
        mainHandler.post(() -> {
            List<ProductDetails> found = new ArrayList<>();
            if (!ready) {
                listener.onProductDetailsResponse(
                        result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected."), found);
                return;
            }
            synchronized (BillingClient.class) {
                for (QueryProductDetailsParams.Product product : params.getProductList()) {
                    for (ProductDetails details : testProducts) {
                        if (details.getProductId().equals(product.getProductId())
                                && details.getProductType().equals(product.getProductType())) {
                            found.add(details);
                        }
                    }
                }
            }
            listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.getProductType(), listener);
    }

    /** Lists the test store's purchases of products of that type (all of them when none is known). */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        mainHandler.post(() -> {
            List<Purchase> found = new ArrayList<>();
            if (!ready) {
                listener.onQueryPurchasesResponse(
                        result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected."), found);
                return;
            }
            synchronized (BillingClient.class) {
                for (Purchase purchase : testPurchases) {
                    if (ofType(purchase, productType)) {
                        found.add(purchase);
                    }
                }
            }
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found);
        });
    }

    private static boolean ofType(Purchase purchase, String productType) {
        boolean known = false;
        for (String id : purchase.getProducts()) {
            for (ProductDetails details : testProducts) {
                if (details.getProductId().equals(id)) {
                    known = true;
                    if (details.getProductType().equals(productType)) {
                        return true;
                    }
                }
            }
        }
        return !known;
    }

    /**
     * There is no store to buy from: answers BILLING_UNAVAILABLE and tells the
     * PurchasesUpdatedListener the same, with no purchases.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult unavailable = result(BillingResponseCode.BILLING_UNAVAILABLE,
                "Purchases are not available in this build.");
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(unavailable, null));
        return unavailable;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(ready
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected.")));
    }
}
