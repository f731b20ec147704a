package app.billing;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.design.studio.ui.premium.PremiumActivity;
import com.design.studio.ui.premium.PremiumNonBuyerActivity;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import livedata.SingleLiveEvent;

import app.prefs.AppPrefs;

import premium.ViewBindingActivity;

import remoteconfig.RemoteConfigReader;

import kotlin.Unit;

import tasks.BaseViewModel;

import java.util.Locale;

/**
 * Creating an instance starts a billing connection and replaces the repository's purchase listener
 * with one bound to this instance.
 */
public final class BillingViewModel extends BaseViewModel {

  public final BillingRepository billingRepository;

  public BillingViewModel(
      Application application, BillingRepository billingRepository) {
    super(application);
    this.billingRepository = billingRepository;
    new MutableLiveData<>();
    // The initializer launches the product-detail and purchase queries when the repository invokes
    // it.
    billingRepository.startConnection(new BillingInitializer(this));

    // Handles every purchase passed to the repository's listener.
    final class PurchasesListener extends Lambda implements Function1 {

      PurchasesListener() {
        super(1);
      }

      @Override
      public final Object invoke(Object o) {
        final List<Purchase> purchases = (List<Purchase>) o;
        for (Purchase purchase : purchases) {
          BillingViewModel.this.launch(
              new HandlePurchaseCoroutine(
                  purchase,
                  BillingViewModel.this,
                  null));
        }
        return Unit.INSTANCE;
      }
    }
    // Assigned after startConnection. Each purchase in a delivered list gets its own
    // HandlePurchaseCoroutine, and an empty list launches nothing.
    billingRepository.purchaseListener = new PurchasesListener();
  }

  public static boolean isPremiumEnabled() {
    final AppPrefs prefs = AppPrefs.INSTANCE;
    return AppPrefs.isUpgraded();
  }

  /**
   * Which premium screen opens depends only on RemoteConfigReader.isNonBuyer(). startActivity is
   * called without FLAG_ACTIVITY_NEW_TASK, so callers pass an Activity context.
   */
  public static void startPremiumActivity(Context context) {
    int activityCode = ViewBindingActivity.DEFAULT_CODE;
    Intent intent;
    if (RemoteConfigReader.isNonBuyer()) {
      intent = new Intent(context, PremiumNonBuyerActivity.class);
    } else {
      intent = new Intent(context, PremiumActivity.class);
    }
    context.startActivity(intent);
  }

  public ProductDetails yearlyProduct;
  public ProductDetails monthlyProduct;

  public final SingleLiveEvent<Purchase> mutablePurchases = new SingleLiveEvent<>();
  /**
   * Each exposed field is the same instance as its mutable counterpart.
   */
  public final SingleLiveEvent<Purchase> purchases = mutablePurchases;

  public final MutableLiveData<Boolean> mutableIsPremium = new MutableLiveData<Boolean>();
  public final MutableLiveData<Boolean> isPremium = mutableIsPremium;

  public final MutableLiveData<List<ProductDetails>> mutableSkuDetails = new MutableLiveData<List<ProductDetails>>();
  public final MutableLiveData<List<ProductDetails>> skuDetails = mutableSkuDetails;

  /**
   * Discount of skuDetails measured against monthlyProduct. Both amounts come from the first
   * element at every nesting level. A null anywhere keeps the default: 1 for the reference and 0
   * for this product. An empty list throws IndexOutOfBoundsException from get(0). Example:
   * reference amount 10, priceInDouble 12 and product amount 60 give 60 / 12 / 10 * 100 = 50, so
   * the result reads 50 percent saved.
   */
  public final String monthlyDiscount(ProductDetails skuDetails, float priceInDouble) {
    float monthlyPriceAmountMicros = 1.0F;
    ProductDetails.PricingPhases monthlyPricingPhase = null;
    List<ProductDetails.PricingPhase> monthlyBillingPhases = null;
    ProductDetails.PricingPhase lastMonthlyOfferPrice = null;
    if (monthlyProduct != null) {

      final List<ProductDetails.SubscriptionOfferDetails> monthlyOfferDetails = monthlyProduct.getSubscriptionOfferDetails();
      if (monthlyOfferDetails != null) {

        ProductDetails.SubscriptionOfferDetails selectedOffer = monthlyOfferDetails.get(0);
        if (selectedOffer != null) {

          monthlyPricingPhase = selectedOffer.getPricingPhases();
          if (monthlyPricingPhase != null) {
            monthlyBillingPhases = monthlyPricingPhase.getPricingPhaseList();
            if (monthlyBillingPhases != null) {
              lastMonthlyOfferPrice = monthlyBillingPhases.get(0);
              if (lastMonthlyOfferPrice != null) {
                monthlyPriceAmountMicros = lastMonthlyOfferPrice.getPriceAmountMicros();
              }
            }
          }
        }
      }
    }

    ProductDetails.PricingPhases lastOfferPricingPhases = null;
    List<ProductDetails.PricingPhase> lastOfferBillingPhases = null;
    ProductDetails.PricingPhase lastOfferPrice = null;
    // Stays 0 when any level is null, which makes the result 100. A priceInDouble of 0 gives an
    // infinite or NaN float rather than an exception.
    float lastOfferPicAmountMicros = 0.0F;

    final List<ProductDetails.SubscriptionOfferDetails> offerDetails = skuDetails.getSubscriptionOfferDetails();
    if (offerDetails != null) {

      ProductDetails.SubscriptionOfferDetails selectedOffer = offerDetails.get(0);
      if (selectedOffer != null) {

        lastOfferPricingPhases = selectedOffer.getPricingPhases();
        if (lastOfferPricingPhases != null) {
          lastOfferBillingPhases = lastOfferPricingPhases.getPricingPhaseList();
          if (lastOfferBillingPhases != null) {
            lastOfferPrice = lastOfferBillingPhases.get(0);
            if (lastOfferPrice != null) {
              lastOfferPicAmountMicros = lastOfferPrice.getPriceAmountMicros();
            }
          }
        }
      }
    }

    // Percentage saved relative to the reference product, with two decimals.
    String v = String.format(Locale.ENGLISH, "%.2f", (100 -
            lastOfferPicAmountMicros / priceInDouble / monthlyPriceAmountMicros * 100));

    return v;
  }

  /**
   * Same computation as monthlyDiscount, but measured against yearlyProduct.
   */
  public final String yearlyDiscount(ProductDetails skuDetails, float priceInDouble) {
    float monthlyPriceAmountMicros = 1.0F;
    ProductDetails.PricingPhases monthlyPricingPhase = null;
    List<ProductDetails.PricingPhase> monthlyBillingPhases = null;
    ProductDetails.PricingPhase lastMonthlyOfferPrice = null;
    if (yearlyProduct != null) {
      final List<ProductDetails.SubscriptionOfferDetails> monthlyOfferDetails = yearlyProduct.getSubscriptionOfferDetails();
      if (monthlyOfferDetails != null) {

        ProductDetails.SubscriptionOfferDetails selectedOffer = monthlyOfferDetails.get(0);
        if (selectedOffer != null) {

          monthlyPricingPhase = selectedOffer.getPricingPhases();
          if (monthlyPricingPhase != null) {
            monthlyBillingPhases = monthlyPricingPhase.getPricingPhaseList();
            if (monthlyBillingPhases != null) {
              lastMonthlyOfferPrice = monthlyBillingPhases.get(0);
              if (lastMonthlyOfferPrice != null) {
                monthlyPriceAmountMicros = lastMonthlyOfferPrice.getPriceAmountMicros();
              }
            }
          }
        }
      }
    }

    ProductDetails.PricingPhases lastOfferPricingPhases = null;
    List<ProductDetails.PricingPhase> lastOfferBillingPhases = null;
    ProductDetails.PricingPhase lastOfferPrice = null;
    float lastOfferPicAmountMicros = 0.0F;

    final List<ProductDetails.SubscriptionOfferDetails> offerDetails = skuDetails.getSubscriptionOfferDetails();
    if (offerDetails != null) {

      ProductDetails.SubscriptionOfferDetails selectedOffer = offerDetails.get(0);
      if (selectedOffer != null) {

        lastOfferPricingPhases = selectedOffer.getPricingPhases();
        if (lastOfferPricingPhases != null) {
          lastOfferBillingPhases = lastOfferPricingPhases.getPricingPhaseList();
          if (lastOfferBillingPhases != null) {
            lastOfferPrice = lastOfferBillingPhases.get(0);
            if (lastOfferPrice != null) {
              lastOfferPicAmountMicros = lastOfferPrice.getPriceAmountMicros();
            }
          }
        }
      }
    }

    // Percentage saved relative to the reference product, with two decimals.
    String v = String.format(Locale.ENGLISH, "%.2f", (100 -
      lastOfferPicAmountMicros / priceInDouble / monthlyPriceAmountMicros * 100));

    return v;
  }

  /**
   * Builds purchase parameters for sku from the repository's cached details and starts the
   * purchase screen. It returns with no result reported when the details, the first offer or its
   * token are missing. Parameter checks throw, and every later outcome is reported by the
   * billing client to the repository's purchase listener.
   */
  public final void launchBillingFlow(
      AppCompatActivity activity, String sku) {
    final BillingRepository repository = billingRepository;

    ProductDetails player = repository.productDetailsById.get(sku);
    if (player == null) {
      // No product details are loaded for this sku.
      return;
    }

    final List<ProductDetails.SubscriptionOfferDetails> offerDetails = player.getSubscriptionOfferDetails();
    if (offerDetails == null) {
      // The product has no subscription offers.
      return;
    }

    // Only the first offer is used. An empty list throws from get(0).
    final ProductDetails.SubscriptionOfferDetails selectedOfferDetails = offerDetails.get(0);
    if (selectedOfferDetails == null) {
      return;
    }

    final String offerToken = selectedOfferDetails.getOfferToken();
    if (offerToken == null) {
      return;
    }

    BillingFlowParams.ProductDetailsParams.Builder productDetails = BillingFlowParams.ProductDetailsParams.newBuilder();
    productDetails.setProductDetails(player);
    productDetails.setOfferToken(offerToken);
    final List<BillingFlowParams.ProductDetailsParams> prod = CollectionsKt.listOf(productDetails.build());
    final List<BillingFlowParams.ProductDetailsParams> productDetailsParamsCopy = new ArrayList<BillingFlowParams.ProductDetailsParams>(prod);

    boolean hasProductDetails = !productDetailsParamsCopy.isEmpty();
    if (!hasProductDetails) {
      throw new IllegalArgumentException("Details of the products must be provided.");
    }
    final BillingFlowParams.ProductDetailsParams productDetailsParams = productDetailsParamsCopy.get(0);
    // Every entry after the first must share the first entry's product type, unless its own type
    // is play_pass_subs.
    for (int i = 0; i < productDetailsParamsCopy.size(); i++) {
      final BillingFlowParams.ProductDetailsParams
              productDetailsParamsList = productDetailsParamsCopy.get(i);
      if (productDetailsParamsList == null) {
        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
      }
      if (i != 0) {
        final String productType = productDetailsParamsList.getProductDetails().getProductType();
        if (!productType.equals(productDetailsParams.getProductDetails().getProductType()) && !productType.equals("play_pass_subs")) {
          throw new IllegalArgumentException("All products should have same ProductType.");
        }
      }
    }
    // The client answers through the repository's purchase listener.
    final BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsCopy).build();
    repository.billingClient.launchBillingFlow(activity, flowParams);
  }
}
