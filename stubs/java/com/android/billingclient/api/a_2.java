/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, on no registry that this
 * build reaches). The store is never reached: it answers UNPAID (its products come from the data
 * file that localservices.billing names, it holds no purchases, and a purchase flow never
 * succeeds); only a test's own call to BillingClient.setTestStore may put purchases in it.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The billing client under the library's internal name, with the members its purchase flow reads:
 * m0() ready, o0 hands a result to the PurchasesUpdatedListener, r0 runs a store request, y logs,
 * the feature flags B..L, u the library version, v the main handler, x the context. It connects at
 * once; queries answer from the products file and the test store; a buy request answers
 * BILLING_UNAVAILABLE.
 */
public final class a_2 extends BillingClient {

    /** Logs the flow's billing events. */
    public static final class Logger {
        public void logBillingEvent(String event) {
            Log.i("BillingLogger", String.valueOf(event));
        }
    }

    public final Logger y = new Logger();
    /** Subscriptions supported. */
    public boolean B = true;
    /** Extra buy-intent parameters supported. */
    public boolean D = true;
    /** Pending purchases enabled. */
    public boolean E;
    /** Offer id tokens supported. */
    public boolean F = true;
    /** Package-scoped SKUs supported. */
    public boolean G = true;
    /** Multi-item purchases supported. */
    public boolean H = true;
    /** ProductDetails supported. */
    public boolean I = true;
    /** Alternative billing enabled. */
    public boolean L;
    public final String u = "5.2.1";
    public final Handler v = new Handler(Looper.getMainLooper());
    public final Context x;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private boolean ready;

    a_2(Context context, PurchasesUpdatedListener listener, boolean pendingPurchases) {
        this.x = context;
        this.purchasesUpdatedListener = listener;
        this.E = pendingPurchases;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /** Whether the client is connected. */
    public boolean m0() {
        return ready;
    }

    /** Hands the result to the PurchasesUpdatedListener, with no purchases, on the main thread. */
    public void o0(c_2 result) {
        BillingResult billingResult = BillingResult.of(result);
        v.post(() -> purchasesUpdatedListener.onPurchasesUpdated(billingResult, null));
    }

    /** Runs a store request off the main thread; onTimeout (if any) runs if it is not done in time. */
    public <T> Future<T> r0(Callable<T> request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future<T> future = executor.submit(request);
        if (onTimeout != null) {
            (handler != null ? handler : v).postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95));
        }
        return future;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        v.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener listener) {
        v.post(() -> {
            List<ProductDetails> found = new ArrayList<>();
            if (!ready) {
                listener.onProductDetailsResponse(
                        result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected."), found);
                return;
            }
            List<ProductDetails> store = storeProducts();
            synchronized (BillingClient.class) {
                for (QueryProductDetailsParams.Product product : params.getProductList()) {
                    for (ProductDetails details : store) {
                        if (details.getProductId().equals(product.getProductId())
                                && details.d.equals(product.getProductType())) {
                            found.add(details);
                        }
                    }
                }
            }
            listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
        });
    }

    /** Lists the test store's purchases of products of that type (all of them when none is known). */
    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        String productType = params.getProductType();
        v.post(() -> {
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
            for (ProductDetails details : storeProducts()) {
                if (details.getProductId().equals(id)) {
                    known = true;
                    if (details.d.equals(productType)) {
                        return true;
                    }
                }
            }
        }
        return !known;
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener) {
        v.post(() -> listener.onAcknowledgePurchaseResponse(ready
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected.")));
    }
}
