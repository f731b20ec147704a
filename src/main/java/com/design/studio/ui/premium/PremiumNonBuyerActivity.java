/*
 * Shows a subscription paywall with four plans: weekly, monthly, six-month and annual. onCreate
 * passes a product-details query to the billing view model's launch. An observer on skuDetails
 * fills each card's price and saving labels, and an observer on purchases shows a success toast
 * and closes the screen. The selected card lives in the inherited rootView and the product to buy
 * in the inherited productId. A first tap on a card selects it, and a second tap on that card
 * starts the billing flow. The weekly card and product are preselected at creation.
 */
package com.design.studio.ui.premium;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.billing.BillingViewModel;
import app.billing.QuerySubscriptionSkuDetailsCoroutine;
import app.binding.SubscriptionBaseBinding;
import app.util.ToastUtils;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.design.studio.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import premium.HiltPremiumNonBuyerActivity;
import premium.PremiumNonBuyerClickListener;
import premium.PremiumNonBuyerPlanClickListener;

/**
 * Besides the extra weekly plan, savings here come from yearlyDiscount with a different number per
 * plan, and the monthly card also shows a saving.
 */
public final class PremiumNonBuyerActivity extends HiltPremiumNonBuyerActivity<SubscriptionBaseBinding> {
    
    /**
     * Position read from both the offer list and the pricing-phase list, so every price comes from
     * the first phase of the first offer.
     */
    public static final int INITIAL_INDEX = 0;
    
    @Override
    public ViewBinding createBinding() {
        // Inflates with the activity's layout inflater. The Kotlin check throws
        // NullPointerException if inflate returns null, so no null binding is ever returned.
        SubscriptionBaseBinding inflate = SubscriptionBaseBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }
    
    
    /**
     * Selects the clicked plan; a click on the already selected plan starts the purchase.
     *
     * @param itemView selected subscription plan
     */
    public void selectPlan(View itemView) {
        // Identity comparison, since View keeps Object's equals. Tapping the card already held in
        // rootView buys productId, whichever card that card is.
        if (Intrinsics.areEqual(rootView, itemView)) {
            getAppViewModel().launchBillingFlow(this, productId);
        } else {
            // Deselect the old card before marking the new one, so two cards never read as
            // selected at once. The null checks handle a missing previous card and a null
            // argument.
            if (rootView != null) {
                rootView.setSelected(false);
            }
            rootView = itemView;
            if (rootView != null) {
                rootView.setSelected(true);
            }
        }
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No content view is set in this class, so the toolbar lookup relies on the super call
        // having run first.
        super.onCreate(savedInstanceState);
        setSupportActionBar(findViewById(R.id.toolbar));
        final ActionBar supportActionBar = getSupportActionBar();
        // The up arrow appears only when an action bar exists; its tap is handled in
        // onOptionsItemSelected.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Results come back through skuDetails, not from this call, so the label updates live in
        // the observer below.
        BillingViewModel appViewModel = getAppViewModel();
        ((BillingViewModel) appViewModel).launch(new QuerySubscriptionSkuDetailsCoroutine(appViewModel, null));
        getAppViewModel().skuDetails.observe(this, new ObserverAdapter(new Function1() {
            @Override
            public Object invoke(Object obj) {
                // Bridge for the raw Function1 interface: it casts the value to a product list and
                // returns Unit.
                invoke((List<ProductDetails>) obj);
                return Unit.INSTANCE;
            }
            
            public final void invoke(List<ProductDetails> list) {
                // A null list changes nothing. IDs matched by no case, including any outside these
                // four product strings, fall through the switch untouched.
                if (list != null) {
                    for (ProductDetails skuDetails : list) {
                        String sku = skuDetails.getProductId();
                        List<ProductDetails.SubscriptionOfferDetails> offers = skuDetails.getSubscriptionOfferDetails();
                        switch (sku) {
                            case "annual.design.studio.photo.shop.brand.maker":
                                TextView annualPriceTextView = getBinding().subscriptionPlans.titleText;
                                // Stays empty when the offers, the first offer, its phases, the
                                // phase list or the first phase is null, so the label then shows
                                // an empty string.
                                String annualPrice = "";
                                if (offers != null) {
                                    ProductDetails.SubscriptionOfferDetails offer = offers.get(INITIAL_INDEX);
                                    if (offer != null) {
                                        ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
                                        if (pricingPhases != null) {
                                            List<ProductDetails.PricingPhase> phaseList = pricingPhases.getPricingPhaseList();
                                            if (phaseList != null) {
                                                ProductDetails.PricingPhase priceItem = phaseList.get(INITIAL_INDEX);
                                                if (priceItem != null) {
                                                    annualPrice = priceItem.getFormattedPrice();
                                                }
                                            }
                                        }
                                    }
                                }
                                
                                annualPriceTextView.setText(annualPrice);
                                // Weeks in the plan's period
                                float annualDiscountTime = 52.1429f;
                                // yearlyDiscount receives this product and the week count. Its
                                // string gets " %" appended before formatting, so a result of "30"
                                // reads "30 %" inside premium_saving on subtitleText.
                                String discount2 = getAppViewModel().yearlyDiscount(skuDetails, annualDiscountTime);
                                
                                getBinding().subscriptionPlans.subtitleText.setText(getString(R.string.premium_saving, discount2 + " %"));
                                break;
                            case "6month.design.studio.photo.shop.brand.maker":
                                // Same first-offer, first-phase lookup as the annual case, written
                                // into label.
                                TextView sixMonthPriceTextView = getBinding().subscriptionPlans.label;
                                String sixMonthPrice = "";
                                if (offers != null) {
                                    ProductDetails.SubscriptionOfferDetails offer = offers.get(INITIAL_INDEX);
                                    if (offer != null) {
                                        ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
                                        if (pricingPhases != null) {
                                            List<ProductDetails.PricingPhase> phaseList = pricingPhases.getPricingPhaseList();
                                            if (phaseList != null) {
                                                ProductDetails.PricingPhase priceItem = phaseList.get(INITIAL_INDEX);
                                                if (priceItem != null) {
                                                    sixMonthPrice = priceItem.getFormattedPrice();
                                                }
                                            }
                                        }
                                    }
                                }
                                
                                sixMonthPriceTextView.setText(sixMonthPrice);
                                // Passed to yearlyDiscount. The saving text lands on valueText.
                                float sixMonthDiscount = 26.0712f;
                                String discount5 = getAppViewModel().yearlyDiscount(skuDetails, sixMonthDiscount);
                                
                                getBinding().subscriptionPlans.valueText.setText(getString(R.string.premium_saving, discount5 + " %"));
                                break;
                            case "monthly.design.studio.photo.shop.brand.maker":
                                // The monthly price goes into footnote, and caption is hidden with
                                // GONE so it takes no space.
                                TextView monthlyPriceTextView = getBinding().subscriptionPlans.footnote;
                                String monthlyPrice = "";
                                if (offers != null) {
                                    ProductDetails.SubscriptionOfferDetails offer = offers.get(INITIAL_INDEX);
                                    if (offer != null) {
                                        ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
                                        if (pricingPhases != null) {
                                            List<ProductDetails.PricingPhase> phaseList = pricingPhases.getPricingPhaseList();
                                            if (phaseList != null) {
                                                ProductDetails.PricingPhase priceItem = phaseList.get(INITIAL_INDEX);
                                                if (priceItem != null) {
                                                    monthlyPrice = priceItem.getFormattedPrice();
                                                }
                                            }
                                        }
                                    }
                                }
                                
                                monthlyPriceTextView.setText(monthlyPrice);
                                View monthlyDiscountedPriceTextView = getBinding().subscriptionPlans.caption;
                                Intrinsics.checkNotNullExpressionValue(monthlyDiscountedPriceTextView, "binding.contentView.monthlyDiscountedPriceTextView");
                                monthlyDiscountedPriceTextView.setVisibility(View.GONE);
                                // Unlike the three-plan screen, the monthly card here also gets a
                                // saving, computed with this value and written to
                                // footnoteSecondary.
                                float monthlyDiscount = 4.3452f;
                                String discount = getAppViewModel().yearlyDiscount(skuDetails, monthlyDiscount);
                                
                                getBinding().subscriptionPlans.footnoteSecondary.setText(getString(R.string.premium_saving, discount + " %"));
                                break;
                            // This product ID uses a different suffix from the other three, so the
                            // case string must match it exactly or the weekly card is never
                            // filled.
                            case "weekly.design.studio.photo.shop.logo.maker":
                                // Local copy of INITIAL_INDEX, zero, used for both lookups below.
                                int INDEX = INITIAL_INDEX;
                                TextView weeklyPriceTextView = getBinding().subscriptionPlans.detailTwo;
                                String weeklyPrice = "";
                                if (offers != null) {
                                    ProductDetails.SubscriptionOfferDetails offer = offers.get(INDEX);
                                    if (offer != null) {
                                        ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
                                        if (pricingPhases != null) {
                                            List<ProductDetails.PricingPhase> phaseList = pricingPhases.getPricingPhaseList();
                                            if (phaseList != null) {
                                                ProductDetails.PricingPhase priceItem = phaseList.get(INDEX);
                                                if (priceItem != null) {
                                                    weeklyPrice = priceItem.getFormattedPrice();
                                                }
                                            }
                                        }
                                    }
                                }
                                
                                // The weekly card shows only its price. detailOne and detailThree
                                // are set to GONE, and no saving is computed.
                                weeklyPriceTextView.setText(weeklyPrice);
                                View weeklyDiscountedPriceTextView = getBinding().subscriptionPlans.detailOne;
                                Intrinsics.checkNotNullExpressionValue(weeklyDiscountedPriceTextView, "binding.contentView.weeklyDiscountedPriceTextView");
                                weeklyDiscountedPriceTextView.setVisibility(View.GONE);
                                View weeklySavingTextView = getBinding().subscriptionPlans.detailThree;
                                Intrinsics.checkNotNullExpressionValue(weeklySavingTextView, "binding.contentView.weeklySavingTextView");
                                weeklySavingTextView.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
            }
        }));
        // Any published value, whatever the Purchase holds, triggers the toast and finish. No
        // result code is set on this path.
        getAppViewModel().purchases.observe(this, new ObserverAdapter(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((Purchase) obj);
                return Unit.INSTANCE;
            }
            
            public final void invoke(Purchase purchase) {
                ToastUtils.showToast(PremiumNonBuyerActivity.this, R.string.success_purchase);
                
                finish();
            }
        }));
        // Listener wiring: PremiumNonBuyerClickListener instances 0, 1 and 2 go on imageView,
        // valueCard and detailCard. PremiumNonBuyerPlanClickListener instances 0, 1 and 2 go on
        // actionCard, imageCard and actionButton.
        getBinding().subscriptionPlans.imageView.setOnClickListener(new PremiumNonBuyerClickListener(this, 0));
        
        // Preselects actionCard before productId is set. This takes the selection branch as long
        // as rootView does not already hold actionCard, so no purchase starts here.
        selectPlan(getBinding().subscriptionPlans.actionCard);
        getBinding().subscriptionPlans.actionButton.setText(getString(R.string.action_subscribe));
        // The weekly product is what a second tap on the selected card buys until other code
        // changes productId.
        productId = "weekly.design.studio.photo.shop.logo.maker";
        getBinding().subscriptionPlans.actionCard.setOnClickListener(new PremiumNonBuyerPlanClickListener(this, 0));
        getBinding().subscriptionPlans.valueCard.setOnClickListener(new PremiumNonBuyerClickListener(this, 1));
        getBinding().subscriptionPlans.imageCard.setOnClickListener(new PremiumNonBuyerPlanClickListener(this, 1));
        getBinding().subscriptionPlans.detailCard.setOnClickListener(new PremiumNonBuyerClickListener(this, 2));
        getBinding().subscriptionPlans.actionButton.setOnClickListener(new PremiumNonBuyerPlanClickListener(this, 2));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The up arrow sets RESULT_CANCELED and closes. true marks the item handled; other items
        // go to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
    
    
    /**
     * Adapts a Function1 to Observer. Equality and hash follow the wrapped function, so adapters
     * around one function match when observers are compared.
     */
    private static final class ObserverAdapter implements Observer, FunctionAdapter {
        
        private final Function1 function;
        
        ObserverAdapter(Function1 function) {
            this.function = function;
        }
        
        
        @Override
        public void onChanged(Object obj) {
            // Forwards each value, null included, without casting; the wrapped function casts.
            function.invoke(obj);
        }
        
        
        @Override
        public boolean equals(Object other) {
            // Non-Observer objects, non-FunctionAdapter objects and null are never equal to this
            // adapter.
            if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
        }
        
        
        @Override
        public Function1 getFunctionDelegate() {
            return function;
        }
        
        
        @Override
        public int hashCode() {
            // Derived from the delegate, so equal adapters share a hash code.
            return getFunctionDelegate().hashCode();
        }
    }
}
