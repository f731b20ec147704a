/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, on no registry that this
 * build reaches). The store is never reached: it answers UNPAID (its products come from the data
 * file that localservices.billing names, it holds no purchases, and a purchase flow never
 * succeeds); only a test's own call to BillingClient.setTestStore may put purchases in it.
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A product of the store, read from the store's JSON. */
public final class ProductDetails extends d_2 {

    private final String originalJson;

    /** A product from its JSON (the products file's entries, or a test's). */
    public ProductDetails(String jsonProductDetails) throws JSONException {
        originalJson = jsonProductDetails;
        b = new JSONObject(jsonProductDetails);
        c = b.optString("productId");
        d = b.optString("type");
        f = b.optString("skuDetailsToken");
        g = b.optString("serializedDocid", null);
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            h = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                h.add(new SubscriptionOfferDetails(offers.getJSONObject(i)));
            }
        }
        JSONObject oneTime = b.optJSONObject("oneTimePurchaseOfferDetails");
        if (oneTime != null) {
            oneTimeOffer = new a_2();
            oneTimeOffer.a = oneTime.optString("offerIdToken");
        }
    }

    public String getProductId() {
        return c;
    }

    @SuppressWarnings("unchecked")
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return (List<SubscriptionOfferDetails>) (List<?>) h;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + originalJson + "'}";
    }

    public static final class SubscriptionOfferDetails extends d_3 {
        private final JSONObject json;

        SubscriptionOfferDetails(JSONObject json) throws JSONException {
            this.json = json;
            a = json.optString("offerIdToken");
            b = new PricingPhases(json.optJSONArray("pricingPhases"));
        }

        public PricingPhases getPricingPhases() {
            return (PricingPhases) b;
        }
    }

    public static final class PricingPhases extends d_2.c_2 {
        PricingPhases(JSONArray phases) throws JSONException {
            if (phases != null) {
                for (int i = 0; i < phases.length(); i++) {
                    a.add(new PricingPhase(phases.getJSONObject(i)));
                }
            }
        }

        @SuppressWarnings("unchecked")
        public List<PricingPhase> getPricingPhaseList() {
            return (List<PricingPhase>) (List<?>) a;
        }
    }

    public static final class PricingPhase extends d_2.b_2 {
        private final JSONObject json;

        PricingPhase(JSONObject json) {
            this.json = json;
            b = json.optLong("priceAmountMicros");
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }
    }
}
