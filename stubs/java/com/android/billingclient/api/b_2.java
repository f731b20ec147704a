/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, on no registry that this
 * build reaches). The store is never reached: it answers UNPAID (its products come from the data
 * file that localservices.billing names, it holds no purchases, and a purchase flow never
 * succeeds); only a test's own call to BillingClient.setTestStore may put purchases in it.
 */
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.z3_2;

import java.util.ArrayList;

/**
 * The parameters of a purchase flow under the library's internal names: a whether the first
 * product names a package, b the account id, c the profile id, d the subscription update, e the
 * products with their offers, f older SKU details, g whether the offer is personalized.
 */
public final class b_2 {

    public boolean a;
    public String b;
    public String c;
    public b_3 d;
    public z3_2 e;
    public ArrayList f;
    public boolean g;

    public b_2() {
    }

    /** One product of the flow: a its details, b the offer token it is bought with. */
    public static final class a_2 {
        public final d_2 a;
        public final String b;

        public a_2(a_3 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        /** Builds an a_2. */
        public static final class a_3 {
            public d_2 a;
            public String b;

            public a_3() {
            }
        }
    }

    /** A subscription update: a old purchase token, b external transaction id, c and d modes. */
    public static final class b_3 {
        public String a;
        public String b;
        public int c;
        public int d;

        public b_3() {
        }
    }
}
