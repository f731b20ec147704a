/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, on no registry that this
 * build reaches). The store is never reached: it answers UNPAID (its products come from the data
 * file that localservices.billing names, it holds no purchases, and a purchase flow never
 * succeeds); only a test's own call to BillingClient.setTestStore may put purchases in it.
 */
package com.android.billingclient.api;

/** The purchase token to acknowledge. */
public final class AcknowledgePurchaseParams {

    private final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
