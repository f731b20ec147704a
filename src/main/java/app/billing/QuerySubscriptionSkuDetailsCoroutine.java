package app.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on BillingViewModel: loads the subscription details, keeps the references of the
 * discount maths, and publishes the list on skuDetails. monthlyDiscount (the buyers' paywall)
 * divides by months, so its reference is the monthly plan; yearlyDiscount (only the non-buyers'
 * paywall) divides by weeks (52.1429 a year, 26.0712 a half, 4.3452 a month), so its reference is
 * the weekly plan.
 */
public final class QuerySubscriptionSkuDetailsCoroutine extends Lambda<Object> implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BillingViewModel viewModel;

    public QuerySubscriptionSkuDetailsCoroutine(BillingViewModel viewModel, Continuation<? super Unit> completion) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        BillingRepository repository = viewModel.billingRepository;
        repository.querySubscriptionDetails((List<ProductDetails> list) -> {
            viewModel.monthlyProduct = repository.productDetailsById.get("monthly.design.studio.photo.shop.brand.maker");
            viewModel.yearlyProduct = repository.productDetailsById.get("weekly.design.studio.photo.shop.logo.maker");
            viewModel.mutableSkuDetails.postValue(new java.util.ArrayList<com.android.billingclient.api.d_2>(list));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
