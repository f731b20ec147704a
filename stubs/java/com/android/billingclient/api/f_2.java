/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, on no registry that this
 * build reaches). The store is never reached: it answers UNPAID (its products come from the data
 * file that localservices.billing names, it holds no purchases, and a purchase flow never
 * succeeds); only a test's own call to BillingClient.setTestStore may put purchases in it.
 */
package com.android.billingclient.api;

/**
 * The library's fixed billing results under their internal names, as the purchase flow reports
 * them: i success, j disconnected, k timeout, and the features this client lacks.
 */
public final class f_2 {

    public static final c_2 f = result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            "Client does not support extra params.");
    public static final c_2 i = result(BillingClient.BillingResponseCode.OK, "");
    public static final c_2 j = result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            "Service connection is disconnected.");
    public static final c_2 k = result(BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
            "Timeout communicating with service.");
    public static final c_2 l = result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            "Client does not support subscriptions.");
    public static final c_2 m = result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            "Client does not support multi-item purchases.");
    public static final c_2 n = result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            "Client does not support offer_id_token.");
    public static final c_2 o = result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            "Client does not support ProductDetails.");

    private f_2() {
    }

    private static c_2 result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
