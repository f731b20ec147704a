/*
 * Connects a BillingRepository to observable UI state and drives the purchase flow. The
 * constructor starts the repository connection with a BillingInitializer callback and installs a
 * listener that launches one HandlePurchaseCoroutine per reported purchase. The two discount
 * methods compare the first pricing phase of a given product's first offer against a stored
 * monthly or yearly reference product and return a formatted percentage. launchBillingFlow looks
 * up a product in the repository's productDetailsById, builds and validates flow parameters, and
 * checks the repository client's capability flags. It then submits a BuyExtrasCallable or
 * BuySimpleCallable through the client's r0, waits up to five seconds for the resulting Bundle,
 * and on response code zero starts ProxyBillingActivity.
 */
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

import callables.BuyExtrasCallable;
import callables.BuySimpleCallable;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.design.studio.ui.premium.PremiumActivity;
import com.design.studio.ui.premium.PremiumNonBuyerActivity;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.internal.play_billing.z3_2;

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

import app.util.ToastUtils;

/**
 * launch, used for every coroutine here, is inherited rather than declared in this class.
 */
public final class BillingViewModel extends BaseViewModel {

  /**
   * Source of productDetailsById and billingClient for launchBillingFlow, and holder of the
   * purchase listener set in the constructor.
   */
  public final BillingRepository billingRepository;

  public BillingViewModel(
      Application application, BillingRepository billingRepository) {
    super(application);
    this.billingRepository = billingRepository;
    new MutableLiveData<>();
    // Java runs field initializers after super(...) and before the rest of this body, so every
    // LiveData field already exists when the initializer callback is handed over.
    billingRepository.startConnection(new BillingInitializer(this));

    // Handles every purchase passed to the repository's listener.
    final class PurchasesListener extends Lambda implements Function1 {

      PurchasesListener() {
        // Arity one, matching Function1. invoke casts its argument to a List of Purchase, so any
        // other argument type fails with ClassCastException.
        super(1);
      }

      @Override
      public final Object invoke(Object o) {
        final List<Purchase> purchases = (List<Purchase>) o;
        // An empty list launches nothing; otherwise each purchase gets its own launched coroutine,
        // in list order.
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
    // Plain field assignment, so it replaces any listener the repository held before and the most
    // recently constructed view model receives purchases.
    billingRepository.purchaseListener = new PurchasesListener();
  }

  public static boolean isPremiumEnabled() {
    final AppPrefs prefs = AppPrefs.INSTANCE;
    // Reads the upgraded flag straight from AppPrefs and does not consult isPremium.
    return AppPrefs.isUpgraded();
  }

  public static void startPremiumActivity(Context context) {
    int activityCode = ViewBindingActivity.DEFAULT_CODE;
    Intent intent;
    // PremiumNonBuyerActivity is chosen when the remote config reports a non-buyer,
    // PremiumActivity otherwise; the intent carries no extras or flags.
    if (RemoteConfigReader.isNonBuyer()) {
      intent = new Intent(context, PremiumNonBuyerActivity.class);
    } else {
      intent = new Intent(context, PremiumActivity.class);
    }
    context.startActivity(intent);
  }

  /**
   * Reference for yearlyDiscount; while null, that method divides by its default of 1.0.
   */
  public com.android.billingclient.api.d_2 yearlyProduct;
  /**
   * Reference for monthlyDiscount; while null, that method divides by its default of 1.0.
   */
  public com.android.billingclient.api.d_2 monthlyProduct;

  public final SingleLiveEvent<Purchase> mutablePurchases = new SingleLiveEvent<>();
  /**
   * Refers to the very same SingleLiveEvent object, so observers of either field see identical
   * events.
   */
  public final SingleLiveEvent<Purchase> purchases = mutablePurchases;

  public final MutableLiveData<Boolean> mutableIsPremium = new MutableLiveData<Boolean>();
  /**
   * Same object as mutableIsPremium.
   */
  public final MutableLiveData<Boolean> isPremium = mutableIsPremium;

  public final MutableLiveData<List<com.android.billingclient.api.d_2>> mutableSkuDetails = new MutableLiveData<List<com.android.billingclient.api.d_2>>();
  /**
   * Same object as mutableSkuDetails.
   */
  public final MutableLiveData<List<com.android.billingclient.api.d_2>> skuDetails = mutableSkuDetails;

  /**
   * Reads field b of the first entry in the first offer's phase list, both for monthlyProduct and
   * for the given product, and returns 100 minus offer / priceInDouble / reference × 100. Example:
   * offer 12000000, priceInDouble 12, reference 1500000 gives 12000000 / 12 = 1000000, then /
   * 1500000 ≈ 0.6667, then × 100 ≈ 66.67, so the result formats as 33.33.
   */
  public final String monthlyDiscount(com.android.billingclient.api.d_2 skuDetails, float priceInDouble) {
    // The default of 1.0 makes a missing reference chain divide by one rather than by zero.
    float monthlyPriceAmountMicros = 1.0F;
    com.android.billingclient.api.d_2.c_2 monthlyPricingPhase = null;
    ArrayList<com.android.billingclient.api.d_2.b_2> monthlyBillingPhases = null;
    com.android.billingclient.api.d_2.b_2 lastMonthlyOfferPrice = null;
    if (monthlyProduct != null) {

      final List<com.android.billingclient.api.d_2.d_3> monthlyOfferDetails = monthlyProduct.h;
      if (monthlyOfferDetails != null) {

        // get(0) on an empty list throws IndexOutOfBoundsException; only null links in this chain
        // fall back to the default.
        com.android.billingclient.api.d_2.d_3 selectedOffer = monthlyOfferDetails.get(0);
        if (selectedOffer != null) {

          monthlyPricingPhase = selectedOffer.b;
          if (monthlyPricingPhase != null) {
            monthlyBillingPhases = monthlyPricingPhase.a;
            if (monthlyBillingPhases != null) {
              lastMonthlyOfferPrice = monthlyBillingPhases.get(0);
              if (lastMonthlyOfferPrice != null) {
                monthlyPriceAmountMicros = lastMonthlyOfferPrice.b;
              }
            }
          }
        }
      }
    }

    com.android.billingclient.api.d_2.c_2 lastOfferPricingPhases = null;
    ArrayList<com.android.billingclient.api.d_2.b_2> lastOfferBillingPhases = null;
    com.android.billingclient.api.d_2.b_2 lastOfferPrice = null;
    // If the given product's chain has a null link, this stays 0 and the formula yields 100.
    float lastOfferPicAmountMicros = 0.0F;

    final List<com.android.billingclient.api.d_2.d_3> offerDetails = skuDetails.h;
    if (offerDetails != null) {

      com.android.billingclient.api.d_2.d_3 selectedOffer = offerDetails.get(0);
      if (selectedOffer != null) {

        lastOfferPricingPhases = selectedOffer.b;
        if (lastOfferPricingPhases != null) {
          lastOfferBillingPhases = lastOfferPricingPhases.a;
          if (lastOfferBillingPhases != null) {
            lastOfferPrice = lastOfferBillingPhases.get(0);
            if (lastOfferPrice != null) {
              lastOfferPicAmountMicros = lastOfferPrice.b;
            }
          }
        }
      }
    }

    // Percentage saved relative to the reference product, with two decimals.
    String v = ToastUtils.format(2, (100 -
            lastOfferPicAmountMicros / priceInDouble / monthlyPriceAmountMicros * 100));

    // All arithmetic is float, so a zero priceInDouble produces Infinity or NaN instead of
    // throwing, and that value is what gets formatted.
    return v;
  }

  /**
   * Same computation as monthlyDiscount, but the reference amount comes from yearlyProduct even
   * though the local names say monthly.
   */
  public final String yearlyDiscount(com.android.billingclient.api.d_2 skuDetails, float priceInDouble) {
    float monthlyPriceAmountMicros = 1.0F;
    com.android.billingclient.api.d_2.c_2 monthlyPricingPhase = null;
    ArrayList<com.android.billingclient.api.d_2.b_2> monthlyBillingPhases = null;
    com.android.billingclient.api.d_2.b_2 lastMonthlyOfferPrice = null;
    if (yearlyProduct != null) {
      final List<com.android.billingclient.api.d_2.d_3> monthlyOfferDetails = yearlyProduct.h;
      if (monthlyOfferDetails != null) {

        com.android.billingclient.api.d_2.d_3 selectedOffer = monthlyOfferDetails.get(0);
        if (selectedOffer != null) {

          monthlyPricingPhase = selectedOffer.b;
          if (monthlyPricingPhase != null) {
            monthlyBillingPhases = monthlyPricingPhase.a;
            if (monthlyBillingPhases != null) {
              lastMonthlyOfferPrice = monthlyBillingPhases.get(0);
              if (lastMonthlyOfferPrice != null) {
                monthlyPriceAmountMicros = lastMonthlyOfferPrice.b;
              }
            }
          }
        }
      }
    }

    com.android.billingclient.api.d_2.c_2 lastOfferPricingPhases = null;
    ArrayList<com.android.billingclient.api.d_2.b_2> lastOfferBillingPhases = null;
    com.android.billingclient.api.d_2.b_2 lastOfferPrice = null;
    // Stays 0 when any link of the given product's chain is null, which makes the result 100.
    float lastOfferPicAmountMicros = 0.0F;

    final List<com.android.billingclient.api.d_2.d_3> offerDetails = skuDetails.h;
    if (offerDetails != null) {

      com.android.billingclient.api.d_2.d_3 selectedOffer = offerDetails.get(0);
      if (selectedOffer != null) {

        lastOfferPricingPhases = selectedOffer.b;
        if (lastOfferPricingPhases != null) {
          lastOfferBillingPhases = lastOfferPricingPhases.a;
          if (lastOfferBillingPhases != null) {
            lastOfferPrice = lastOfferBillingPhases.get(0);
            if (lastOfferPrice != null) {
              lastOfferPicAmountMicros = lastOfferPrice.b;
            }
          }
        }
      }
    }

    // Percentage saved relative to the reference product, with two decimals.
    String v = ToastUtils.format(2, (100 -
      lastOfferPicAmountMicros / priceInDouble / monthlyPriceAmountMicros * 100));

    return v;
  }

  /**
   * Returns silently when the sku has no loaded entry, when its h is null, or when the first entry
   * of h or that entry's a is null. After that, each failing check selects or builds a result
   * object, passes it to logBillingEvent and to the client's o0, and returns.
   */
  public final void launchBillingFlow(
      androidx.appcompat.app.AppCompatActivity activity, String sku) {
    final BillingRepository repository = billingRepository;

    // The lookup is keyed by the sku string exactly as given.
    com.android.billingclient.api.d_2 player = repository.productDetailsById.get(sku);
    if (player == null) {
      // No product details are loaded for this sku.
      return;
    }

    final List<com.android.billingclient.api.d_2.d_3> offerDetails = player.h;
    if (offerDetails == null) {
      // The product has no subscription offers.
      return;
    }

    // Only the first offer is used; an empty h list throws IndexOutOfBoundsException here instead
    // of returning.
    final com.android.billingclient.api.d_2.d_3 selectedOfferDetails = offerDetails.get(0);
    if (selectedOfferDetails == null) {
      return;
    }

    final String offerToken = selectedOfferDetails.a;
    if (offerToken == null) {
      return;
    }

    com.android.billingclient.api.b_2.a_2.a_3 productDetails = new com.android.billingclient.api.b_2.a_2.a_3();
    productDetails.a = player;
    if (player.a() != null) {
      productDetails.b = player.a().a;
    }
    // The offer token ends up in b, because this unconditional assignment replaces any value taken
    // from a() just above.
    productDetails.b = offerToken;
    // a was just set from a non-null lookup, so this check passes on this path.
    if (productDetails.a == null) {
      throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
    }
    final List<com.android.billingclient.api.b_2.a_2> prod = CollectionsKt.listOf(new com.android.billingclient.api.b_2.a_2(productDetails));
    // Copied into a mutable ArrayList before validation. With the single entry built above, the
    // type and package loops compare that entry only with itself.
    final List<com.android.billingclient.api.b_2.a_2> productDetailsParamsCopy = new ArrayList<com.android.billingclient.api.b_2.a_2>(prod);

    boolean hasProductDetails = !productDetailsParamsCopy.isEmpty();
    if (!hasProductDetails) {
      throw new IllegalArgumentException("Details of the products must be provided.");
    }
    final com.android.billingclient.api.b_2.a_2 productDetailsParams = productDetailsParamsCopy.get(0);
    // Every entry after the first must share the first entry's type d, unless the entry's own type
    // is play_pass_subs.
    for (int i = 0; i < productDetailsParamsCopy.size(); i++) {
      final com.android.billingclient.api.b_2.a_2
              productDetailsParamsList = productDetailsParamsCopy.get(i);
      if (productDetailsParamsList == null) {
        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
      }
      if (i != 0) {
        final String productType = productDetailsParamsList.a.d;
        if (!productType.equals(productDetailsParams.a.d) && !productType.equals("play_pass_subs")) {
          throw new IllegalArgumentException("All products should have same ProductType.");
        }
      }
    }
    final String packageName = productDetailsParams.a.b.optString("packageName");
    // Package names are compared only when neither the first entry nor the current entry has type
    // play_pass_subs.
    for (final com.android.billingclient.api.b_2.a_2 productDetailsParamsList2 :
            productDetailsParamsCopy) {
      if (!productDetailsParams.a.d.equals("play_pass_subs")
              && !productDetailsParamsList2.a.d.equals("play_pass_subs")) {
        final String packageName2 = productDetailsParamsList2.a.b.optString("packageName");
        if (!packageName.equals(packageName2)) {
          throw new IllegalArgumentException("All products must have the same package name.");
        }
      }
    }

    final com.android.billingclient.api.b_2 flowParams = new com.android.billingclient.api.b_2();
    // True only when the first entry's packageName is non-empty; the value later counts toward
    // hasExtraParams.
    flowParams.a = hasProductDetails && !((com.android.billingclient.api.b_2.a_2) productDetailsParamsCopy.get(0)).a.b.optString("packageName").isEmpty();
    flowParams.b = null;
    flowParams.c = null;

    final boolean hasOldSkuInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
    final boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
    if (hasOldSkuInfo && hasExternalTransactionId) {
      throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
    }
    // Every update field is cleared (null a and b, zero c and d), so none of the proration,
    // old-token or external-transaction keys are put into the bundle below.
    final com.android.billingclient.api.b_2.b_3 subscriptionUpdateParams = new com.android.billingclient.api.b_2.b_3();
    subscriptionUpdateParams.a = null;
    subscriptionUpdateParams.c = 0;
    subscriptionUpdateParams.d = 0;
    subscriptionUpdateParams.b = null;
    flowParams.d = subscriptionUpdateParams;

    // f is a new empty list, so list below is empty, skuDetails2 stays null and the bundle is
    // built from paramsList.
    flowParams.f = new ArrayList();
    flowParams.g = false;
    flowParams.e = z3_2.l(productDetailsParamsCopy);

    // Each failing capability check from here logs an event with its own code, hands the same
    // result to o0, and returns.
    final com.android.billingclient.api.a_2 client = repository.billingClient;
    // Result j is used when m0 returns false, before any parameter is inspected.
    if (!client.m0()) {
      com.android.billingclient.api.c_2
        billingResult = com.android.billingclient.api.f_2.j;
      client.y.logBillingEvent(ToastUtils.createLogEvent(2, 2, billingResult));
      client.o0(billingResult);
      return;
    }
    final List<SkuDetails> list = new ArrayList<SkuDetails>();
    list.addAll(flowParams.f);
    // Only the first element of paramsList becomes productDetailsParams2; its c and d supply
    // productId and productType.
    final z3_2 paramsList = flowParams.e;
    com.android.billingclient.api.b_2.a_2 productDetailsParams2 = null;
    SkuDetails skuDetails2 = null;
    final Iterator<SkuDetails> iterator = list.iterator();
    if (iterator.hasNext()) {
      skuDetails2 = iterator.next();
    }
    final Iterator iterator2 = paramsList.iterator();
    if (iterator2.hasNext()) {
      productDetailsParams2 = (com.android.billingclient.api.b_2.a_2) iterator2.next();
    }
    if (skuDetails2 != null) {
      throw null;
    }
    final String productId = productDetailsParams2.a.c;
    final String productType = productDetailsParams2.a.d;
    // Only a productType of exactly subs is gated on B.
    if (productType.equals("subs") && !client.B) {
      u_2.e("BillingClient", "Current client doesn't support subscriptions.");
      com.android.billingclient.api.c_2
        billingResult = com.android.billingclient.api.f_2.l;
      client.y.logBillingEvent(ToastUtils.createLogEvent(9, 2, billingResult));
      client.o0(billingResult);
      return;
    }
    // With flowParams as built above, b, c, d.b, d.c, d.d and g are all cleared, so only a can
    // make this true.
    final boolean hasExtraParams = flowParams.b != null || flowParams.c != null || flowParams.d.b != null || flowParams.d.c != 0 || flowParams.d.d != 0 || flowParams.a || flowParams.g;
    if (hasExtraParams && !client.D) {
      u_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
      com.android.billingclient.api.c_2
        billingResult = com.android.billingclient.api.f_2.f;
      client.y.logBillingEvent(ToastUtils.createLogEvent(18, 2, billingResult));
      client.o0(billingResult);
      return;
    }
    if (list.size() > 1 && !client.H) {
      u_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
      com.android.billingclient.api.c_2
        billingResult = com.android.billingclient.api.f_2.m;
      client.y.logBillingEvent(ToastUtils.createLogEvent(19, 2, billingResult));
      client.o0(billingResult);
      return;
    }
    // A non-empty paramsList requires I.
    if (!paramsList.isEmpty() && !client.I) {
      u_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
      com.android.billingclient.api.c_2
        billingResult = com.android.billingclient.api.f_2.o;
      client.y.logBillingEvent(ToastUtils.createLogEvent(20, 2, billingResult));
      client.o0(billingResult);
      return;
    }
    // The flags and handler are read once. With D set, a full Bundle goes to BuyExtrasCallable;
    // without it, BuySimpleCallable receives only the product id and type.
    boolean extraParamsSupported = client.D;
    final boolean enablePendingPurchases = client.E;
    final boolean enableAlternativeBilling = client.L;
    final String libraryVersion = client.u;
    final Handler mHandler = client.v;
    Future future;
    if (extraParamsSupported) {
      final Bundle bundle = new Bundle();
      bundle.putString("playBillingLibraryVersion", libraryVersion);
      // A nonzero d.d takes precedence; d.c is used only when d.d is zero.
      final int prorationMode = flowParams.d.d;
      if (prorationMode != 0) {
        bundle.putInt("prorationMode", prorationMode);
      } else {
        final int replaceSkusProrationMode = flowParams.d.c;
        if (replaceSkusProrationMode != 0) {
          bundle.putInt("prorationMode", replaceSkusProrationMode);
        }
      }
      if (!TextUtils.isEmpty(flowParams.b)) {
        bundle.putString("accountId", flowParams.b);
      }
      if (!TextUtils.isEmpty(flowParams.c)) {
        bundle.putString("obfuscatedProfileId", flowParams.c);
      }
      if (flowParams.g) {
        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
      }
      if (!TextUtils.isEmpty((CharSequence) null)) {
        bundle.putStringArrayList("skusToReplace", new ArrayList<String>(Arrays.asList(new String[]{null})));
      }
      if (!TextUtils.isEmpty(flowParams.d.a)) {
        bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
      }
      if (!TextUtils.isEmpty((CharSequence) null)) {
        bundle.putString("oldSkuPurchaseId", null);
      }
      if (!TextUtils.isEmpty(flowParams.d.b)) {
        bundle.putString("originalExternalTransactionId", flowParams.d.b);
      }
      if (!TextUtils.isEmpty((CharSequence) null)) {
        bundle.putString("paymentsPurchaseParams", null);
      }
      if (enablePendingPurchases) {
        bundle.putBoolean("enablePendingPurchases", true);
      }
      if (enableAlternativeBilling) {
        bundle.putBoolean("enableAlternativeBilling", true);
      }
      if (!list.isEmpty()) {
        final ArrayList<String> list2 = new ArrayList<String>();
        final ArrayList<String> list3 = new ArrayList<String>();
        final ArrayList<String> list4 = new ArrayList<String>();
        final ArrayList<String> list5 = new ArrayList<String>();
        final ArrayList<String> list6 = new ArrayList<String>();
        final Iterator<SkuDetails> iterator3 = list.iterator();
        if (iterator3.hasNext()) {
          iterator3.next().getClass();
          throw null;
        }
        if (!list2.isEmpty()) {
          bundle.putStringArrayList("skuDetailsTokens", list2);
        }
        if (list.size() > 1) {
          final ArrayList<String> list7 = new ArrayList<String>(list.size() - 1);
          final ArrayList<String> list8 = new ArrayList<String>(list.size() - 1);
          for (int j = 1; j < list.size(); ++j) {
            list.get(j).getClass();
            throw null;
          }
          bundle.putStringArrayList("additionalSkus", list7);
          bundle.putStringArrayList("additionalSkuTypes", list8);
        }
      } else {
        // For each entry, a non-empty f goes to skuDetailsTokens, b always goes to
        // SKU_OFFER_ID_TOKEN_LIST, and a non-empty g goes to SKU_SERIALIZED_DOCID_LIST. Entries
        // after the first also add their c and d as additional skus and types. Example: two
        // entries give two offer tokens and one additional sku with its type.
        final ArrayList<String> list9 = new ArrayList<String>(paramsList.size() - 1);
        final ArrayList<String> list10 = new ArrayList<String>(paramsList.size() - 1);
        final ArrayList<String> list11 = new ArrayList<String>();
        final ArrayList<String> list12 = new ArrayList<String>();
        final ArrayList<String> list13 = new ArrayList<String>();
        for (int k = 0; k < paramsList.size(); ++k) {
          final com.android.billingclient.api.b_2.a_2 productDetailsParams3 = (com.android.billingclient.api.b_2.a_2) paramsList.get(k);
          final com.android.billingclient.api.d_2 itemDetails = productDetailsParams3.a;
          if (!itemDetails.f.isEmpty()) {
            list11.add(itemDetails.f);
          }
          list12.add(productDetailsParams3.b);
          final String serializedDocId = itemDetails.g;
          if (!TextUtils.isEmpty(serializedDocId)) {
            list13.add(serializedDocId);
          }
          if (k > 0) {
            list9.add(((com.android.billingclient.api.b_2.a_2) paramsList.get(k)).a.c);
            list10.add(((com.android.billingclient.api.b_2.a_2) paramsList.get(k)).a.d);
          }
        }
        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", list12);
        if (!list11.isEmpty()) {
          bundle.putStringArrayList("skuDetailsTokens", list11);
        }
        if (!list13.isEmpty()) {
          bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", list13);
        }
        if (!list9.isEmpty()) {
          bundle.putStringArrayList("additionalSkus", list9);
          bundle.putStringArrayList("additionalSkuTypes", list10);
        }
      }
      // SKU_OFFER_ID_TOKEN_LIST is put unconditionally on the paramsList path, so that path needs
      // F.
      if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.F) {
        com.android.billingclient.api.c_2
          billingResult = com.android.billingclient.api.f_2.n;
        client.y.logBillingEvent(ToastUtils.createLogEvent(21, 2, billingResult));
        client.o0(billingResult);
        return;
      }
      if (skuDetails2 != null) {
        throw null;
      }
      final com.android.billingclient.api.d_2 firstDetails = productDetailsParams2.a;
      // Taken from the first paramsList entry; the same flag later helps select API version 15.
      final boolean hasSkuPackageName = !TextUtils.isEmpty(firstDetails.b.optString("packageName"));
      if (hasSkuPackageName) {
        bundle.putString("skuPackageName", firstDetails.b.optString("packageName"));
      }
      if (!TextUtils.isEmpty((CharSequence) null)) {
        bundle.putString("accountName", null);
      }
      // When the launching activity's intent carries PROXY_PACKAGE, that name and its versionName
      // go into the bundle, with "package not found" when the package manager cannot resolve it.
      final Intent intent = activity.getIntent();
      if (intent == null) {
        u_2.e("BillingClient", "Activity's intent is null.");
      } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
        final String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
        bundle.putString("proxyPackage", stringExtra);
        try {
          bundle.putString("proxyPackageVersion", client.x.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
        } catch (PackageManager.NameNotFoundException ex) {
          bundle.putString("proxyPackageVersion", "package not found");
        }
      }
      // Billing API version used for the buy intent request.
      final int apiVersion;
      if (client.I && !paramsList.isEmpty()) {
        apiVersion = 17;
      } else if (client.G && hasSkuPackageName) {
        apiVersion = 15;
      } else if (client.E) {
        apiVersion = 9;
      } else {
        apiVersion = 6;
      }
      // r0 receives a 5000 ms value and the handler; the future is then awaited with its own 5000
      // ms limit below.
      future = client.r0(new BuyExtrasCallable(client, apiVersion, productId, productType, flowParams, bundle), 5000L, null, mHandler);
    } else {
      future = client.r0(new BuySimpleCallable(client, productId, productType, 0), 5000L, null, mHandler);
    }
    try {
      // Blocks the calling thread for up to five seconds while waiting for the Bundle.
      final Bundle bundle2 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
      final int responseCode = u_2.a(bundle2, "BillingClient");
      final String debugMessage = u_2.c(bundle2, "BillingClient");
      // A nonzero code becomes a new result carrying that code and the debug message read from the
      // same bundle.
      if (responseCode != 0) {
        u_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
        com.android.billingclient.api.c_2 billingResult = new com.android.billingclient.api.c_2();
        billingResult.a = responseCode;
        billingResult.b = debugMessage;
        client.y.logBillingEvent(ToastUtils.createLogEvent(3, 2, billingResult));
        client.o0(billingResult);
        return;
      }
      // On code zero, the bundle's BUY_INTENT PendingIntent is forwarded to ProxyBillingActivity,
      // started from the given activity.
      final Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
      intent2.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
      activity.startActivity(intent2);
    }
    catch (TimeoutException | CancellationException ex) {
      // Timeouts and cancellation map to result k. Any other exception, including one thrown while
      // reading the bundle or starting the activity, falls to the next handler and maps to j.
      u_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", ex);
      com.android.billingclient.api.c_2
        billingResult = com.android.billingclient.api.f_2.k;
      client.y.logBillingEvent(ToastUtils.createLogEvent(4, 2, billingResult));
      client.o0(billingResult);
      return;
    }
    catch (Exception ex4) {
      u_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", ex4);
      com.android.billingclient.api.c_2
        billingResult = com.android.billingclient.api.f_2.j;
      client.y.logBillingEvent(ToastUtils.createLogEvent(5, 2, billingResult));
      client.o0(billingResult);
      return;
    }
    com.android.billingclient.api.c_2
      successResult = com.android.billingclient.api.f_2.i;
  }
}
