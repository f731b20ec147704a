/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, on no registry that this
 * build reaches). The store is never reached: it answers UNPAID (its products come from the data
 * file that localservices.billing names, it holds no purchases, and a purchase flow never
 * succeeds); only a test's own call to BillingClient.setTestStore may put purchases in it.
 */
package com.android.billingclient.api;

/** The outcome of a billing call: a BillingClient.BillingResponseCode and a debug message. */
public final class BillingResult extends c_2 {

    public int getResponseCode() {
        return a;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The same result as a BillingResult. */
    static BillingResult of(c_2 result) {
        if (result instanceof BillingResult) {
            return (BillingResult) result;
        }
        return newBuilder().setResponseCode(result.a).setDebugMessage(result.b).build();
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }

    public static final class Builder {
        private int responseCode;
        private String debugMessage = "";

        private Builder() {
        }

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.a = responseCode;
            result.b = debugMessage;
            return result;
        }
    }
}
