package app.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on BillingViewModel: loads the subscription details, keeps the monthly and annual ones
 * as the references of the discount maths, and publishes the list on skuDetails.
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
            viewModel.yearlyProduct = repository.productDetailsById.get("annual.design.studio.photo.shop.brand.maker");
            viewModel.mutableSkuDetails.postValue(new java.util.ArrayList<com.android.billingclient.api.d_2>(list));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
