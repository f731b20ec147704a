/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, on no registry that this
 * build reaches). The store is never reached: it answers UNPAID (its products come from the data
 * file that localservices.billing names, it holds no purchases, and a purchase flow never
 * succeeds); only a test's own call to BillingClient.setTestStore may put purchases in it.
 */
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A product of the store under the library's internal name, with the fields the purchase flow
 * reads: b the parsed JSON, c the product id, d the type, f the details token, g the serialized
 * doc id, h the subscription offers, a() the one-time offer. ProductDetails fills them.
 */
public class d_2 {

    public JSONObject b;
    public String c;
    public String d;
    public String f;
    public String g;
    public List<d_3> h;
    a_2 oneTimeOffer;

    d_2() {
    }

    /** The one-time purchase offer, or null for a subscription. */
    public a_2 a() {
        return oneTimeOffer;
    }

    /** A one-time purchase offer: a is its offer token. */
    public static class a_2 {
        public String a;
    }

    /** A pricing phase: b is its price in micros. */
    public static class b_2 {
        public long b;
    }

    /** The pricing phases of an offer, in a. */
    public static class c_2 {
        public ArrayList<b_2> a = new ArrayList<>();
    }

    /** A subscription offer: a is its offer token, b its pricing phases. */
    public static class d_3 {
        public String a;
        public c_2 b;
    }
}
