/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, on no registry that this
 * build reaches). The store is never reached: it answers UNPAID (its products come from the data
 * file that localservices.billing names, it holds no purchases, and a purchase flow never
 * succeeds); only a test's own call to BillingClient.setTestStore may put purchases in it.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The client of the store stand-in; newBuilder(..).build() gives its one implementation, a_2.
 * The store's products come from the data file that localservices.billing names (a JSON array of
 * product details as Play answers them); a test store may add products and purchases.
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
     * For tests only: the products (besides the file's) and purchases that the store stand-in then
     * answers with. Nothing in the app calls it; without it the store holds no purchase and
     * everything stays unpaid.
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

    /** The system property naming the products file (none set: the store has no products). */
    public static final String PRODUCTS_FILE = "localservices.billing";

    /** The products of the data file, read afresh, then the test store's. */
    static synchronized List<ProductDetails> storeProducts() {
        List<ProductDetails> products = new ArrayList<>();
        String file = System.getProperty(PRODUCTS_FILE);
        if (file != null && !file.isEmpty()) {
            try {
                JSONArray array = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    products.add(new ProductDetails(array.getJSONObject(i).toString()));
                }
            } catch (IOException | JSONException e) {
                Log.w("BillingClient", "No products read from " + file + ": " + e);
            }
        }
        products.addAll(testProducts);
        return products;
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
