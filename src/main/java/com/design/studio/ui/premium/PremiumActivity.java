/*
 * Shows a subscription paywall with three plan cards. onCreate passes a product-details query to
 * the billing view model's launch. An observer on skuDetails then fills each card's price and
 * saving labels, and an observer on purchases shows a success toast and closes the screen. The
 * selected card is held in the inherited rootView, and the product to buy is held in the inherited
 * productId. A first tap on a card selects it, and a second tap on the same card starts the
 * billing flow for productId.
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

import app.binding.ContainerBinding;
import app.billing.BillingViewModel;
import app.billing.QuerySubscriptionSkuDetailsCoroutine;
import app.util.ToastUtils;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.design.studio.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import premium.HiltPremiumActivity;
import premium.PremiumClickListener;
import premium.PremiumPlanClickListener;

/**
 * Activity for purchases
 */
public final class PremiumActivity extends HiltPremiumActivity<ContainerBinding> {
    public static final int INITIAL_INDEX = 0;
    
    @Override
    public ViewBinding createBinding() {
        // Inflates with the activity's layout inflater. The Kotlin check throws
        // NullPointerException with the quoted text if inflate returns null, so this method never
        // returns null.
        ContainerBinding inflate = ContainerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }
    
    /**
     * Selects the clicked plan; a click on the already selected plan starts the purchase.
     *
     * @param view clicked view
     */
    public void selectPlan(View view) {
        // areEqual is a null-safe equals, and View does not override equals, so this is an
        // identity test. A null argument while rootView is also null takes the purchase branch.
        if (Intrinsics.areEqual(rootView, view)) {
            // The product bought comes from productId, not from the tapped view, so productId must
            // be kept in step with the selection by whatever code changes it.
            getAppViewModel().launchBillingFlow(this, productId);
        } else {
            // The old card is cleared before the new one is marked, so at most one card reads as
            // selected. The null checks cover a missing previous card and a null argument.
            if (rootView != null) {
                rootView.setSelected(false);
            }
            rootView = view;
            if (rootView != null) {
                rootView.setSelected(true);
            }
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This class never sets a content view itself, so the toolbar lookup below depends on the
        // super call having run first.
        super.onCreate(savedInstanceState);
        setSupportActionBar(findViewById(R.id.toolbar));
        final ActionBar supportActionBar = getSupportActionBar();
        // The action bar can be absent. When it exists, its up arrow is shown, and a tap on it is
        // handled in onOptionsItemSelected.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The query's results are not returned here. They arrive through skuDetails, which is why
        // the labels are filled inside the observer below.
        BillingViewModel appViewModel = getAppViewModel();
        ((BillingViewModel) appViewModel).launch(new QuerySubscriptionSkuDetailsCoroutine(appViewModel, null));
        getAppViewModel().skuDetails.observe(this, new ObserverAdapter(new Function1() {
            @Override
            public Object invoke(Object obj) {
                // Bridge for the raw Function1 interface: it casts the published value to a
                // product list and returns Unit as the interface requires.
                invoke((List<ProductDetails>) obj);
                return Unit.INSTANCE;
            }
            
            public final void invoke(List<ProductDetails> list) {
                // A null list leaves every label unchanged. Products whose ID matches no case are
                // skipped, since the switch has no default.
                if (list != null) {
                    for (ProductDetails skuDetails : list) {
                        String sku = skuDetails.getProductId();
                        List<ProductDetails.SubscriptionOfferDetails> offers = skuDetails.getSubscriptionOfferDetails();
                        switch (sku) {
                            // The price shown comes from the first pricing phase of the first
                            // offer. If any link in that chain is null, the label gets an empty
                            // string instead.
                            case "annual.design.studio.photo.shop.brand.maker":
                                TextView annualPriceTextView = getBinding().itemBinding.titleText;
                                String formattedPrice = "";
                                if (offers != null) {
                                    ProductDetails.SubscriptionOfferDetails offer = offers.get(0);
                                    if (offer != null) {
                                        ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
                                        if (pricingPhases != null) {
                                            List<ProductDetails.PricingPhase> phaseList = pricingPhases.getPricingPhaseList();
                                            if (phaseList != null) {
                                                ProductDetails.PricingPhase formattedPrice2 = phaseList.get(0);
                                                if (formattedPrice2 != null) {
                                                    formattedPrice = formattedPrice2.getFormattedPrice();
                                                }
                                            }
                                        }
                                    }
                                }
                                annualPriceTextView.setText(formattedPrice);
                                // monthlyDiscount receives this product and 12.0f. Its string gets
                                // " %" appended and is passed as the format argument, so a result
                                // of "20" appears as "20 %" inside premium_saving.
                                String discount = getAppViewModel().monthlyDiscount(skuDetails, 12.0f);
                                
                                getBinding().itemBinding.subtitleText.setText(getString(R.string.premium_saving, discount + " %"));
                                break;
                            case "6month.design.studio.photo.shop.brand.maker":
                                // Same price lookup as the annual case, written into label. The
                                // saving goes into valueText, with 6.0f passed to monthlyDiscount.
                                TextView sixMonthPriceTextView = getBinding().itemBinding.label;
                                formattedPrice = "";
                                if (offers != null) {
                                    ProductDetails.SubscriptionOfferDetails offer = offers.get(0);
                                    if (offer != null) {
                                        ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
                                        if (pricingPhases != null) {
                                            List<ProductDetails.PricingPhase> phaseList = pricingPhases.getPricingPhaseList();
                                            if (phaseList != null) {
                                                ProductDetails.PricingPhase formattedPrice2 = phaseList.get(0);
                                                if (formattedPrice2 != null) {
                                                    formattedPrice = formattedPrice2.getFormattedPrice();
                                                }
                                            }
                                        }
                                    }
                                }
                                sixMonthPriceTextView.setText(formattedPrice);
                                String discount2 = getAppViewModel().monthlyDiscount(skuDetails, 6.0f);
                                
                                getBinding().itemBinding.valueText.setText(getString(R.string.premium_saving, discount2 + " %"));
                                break;
                            case "monthly.design.studio.photo.shop.brand.maker":
                                // The monthly card shows only its price. No saving is computed,
                                // and caption is set to GONE so it takes no layout space.
                                TextView monthlyPriceTextView = getBinding().itemBinding.actionText;
                                formattedPrice = "";
                                if (offers != null) {
                                    ProductDetails.SubscriptionOfferDetails offer = offers.get(0);
                                    if (offer != null) {
                                        ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
                                        if (pricingPhases != null) {
                                            List<ProductDetails.PricingPhase> phaseList = pricingPhases.getPricingPhaseList();
                                            if (phaseList != null) {
                                                ProductDetails.PricingPhase formattedPrice2 = phaseList.get(0);
                                                if (formattedPrice2 != null) {
                                                    formattedPrice = formattedPrice2.getFormattedPrice();
                                                }
                                            }
                                        }
                                    }
                                }
                                monthlyPriceTextView.setText(formattedPrice);
                                View discountedPriceHidden = getBinding().itemBinding.caption;
                                Intrinsics.checkNotNullExpressionValue(discountedPriceHidden, "binding.contentView.monthlyDiscountedPriceTextView");
                                discountedPriceHidden.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
            }
        }));
        // Any value published here, whatever the Purchase holds, shows the success toast and
        // finishes the activity. No result code is set on this path.
        getAppViewModel().purchases.observe(this, new ObserverAdapter(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((Purchase) obj);
                return Unit.INSTANCE;
            }
            
            public final void invoke(Purchase purchase) {
                ToastUtils.showToast(PremiumActivity.this, R.string.success_purchase);
                
                finish();
            }
        }));
        // Listener wiring: PremiumClickListener instances 0, 1 and 2 go on imageView, imageCard
        // and actionButton. PremiumPlanClickListener instances 0 and 1 go on valueCard and
        // actionCard.
        getBinding().itemBinding.imageView.setOnClickListener(new PremiumClickListener(this, 0));
        // Preselects valueCard before productId is assigned. This call takes the selection branch,
        // and starts no purchase, as long as rootView does not already hold valueCard.
        selectPlan(getBinding().itemBinding.valueCard);
        getBinding().itemBinding.actionButton.setText(getString(R.string.action_subscribe));
        // The product a second tap on the selected card buys until other code changes it.
        productId = "monthly.design.studio.photo.shop.brand.maker";
        getBinding().itemBinding.valueCard.setOnClickListener(new PremiumPlanClickListener(this, 0));
        getBinding().itemBinding.imageCard.setOnClickListener(new PremiumClickListener(this, 1));
        getBinding().itemBinding.actionCard.setOnClickListener(new PremiumPlanClickListener(this, 1));
        getBinding().itemBinding.actionButton.setOnClickListener(new PremiumClickListener(this, 2));
    }
    
    
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The up arrow reports RESULT_CANCELED to the caller and closes the screen. Returning true
        // marks the item as handled; every other item goes to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
    
    
    /**
     * Wraps a Function1 as an Observer. equals and hashCode follow the wrapped function, so two
     * adapters around the same function compare equal in any collection keyed by observer.
     */
    private static final class ObserverAdapter implements Observer, FunctionAdapter {
        private final Function1 function;
        
        ObserverAdapter(Function1 function) {
            this.function = function;
        }
        
        
        @Override
        public void onChanged(Object obj) {
            // Every change, including null, is forwarded to the function as is; the function does
            // the casting.
            function.invoke(obj);
        }
        
        
        @Override
        public boolean equals(Object other) {
            // Only an object that is both an Observer and a FunctionAdapter can be equal; null and
            // plain observers return false.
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
            // Hashes the delegate, which keeps hashCode consistent with equals.
            return getFunctionDelegate().hashCode();
        }
    }
}
