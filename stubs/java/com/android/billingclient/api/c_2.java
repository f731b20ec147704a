/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, on no registry that this
 * build reaches). The store is never reached: it answers UNPAID (its products come from the data
 * file that localservices.billing names, it holds no purchases, and a purchase flow never
 * succeeds); only a test's own call to BillingClient.setTestStore may put purchases in it.
 */
package com.android.billingclient.api;

/**
 * The outcome of a billing call under the library's internal name: a response code
 * (BillingClient.BillingResponseCode) in a and a debug message in b. BillingResult is its public
 * face.
 */
public class c_2 {

    public int a;
    public String b = "";

    public c_2() {
    }
}
