/*
 * Asks the repository for the user's subscriptions. When the store answers OK, it sets the premium
 * flag in prefs and in LiveData from whether any purchase is in PURCHASED state, and acknowledges
 * purchased ones that are still unacknowledged. A failed query changes nothing, so the previous
 * premium state stays.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import app.prefs.AppPrefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on BillingViewModel: asks the store which subscriptions the user holds. Premium is set
 * when one of them is purchased and cleared otherwise; purchased ones are acknowledged.
 */
public final class QueryPurchasesCoroutine extends Lambda<Object> implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BillingViewModel viewModel;

    public QueryPurchasesCoroutine(BillingViewModel viewModel, Continuation<? super Unit> completion) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        BillingRepository repository = viewModel.billingRepository;
        repository.queryPurchases((List<Purchase> purchases) -> {
            // Example: one PENDING and one PURCHASED purchase give true; an empty list gives
            // false, which clears isUpgraded.
            boolean premium = false;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    premium = true;
                    if (!purchase.isAcknowledged()) {
                        repository.acknowledge(purchase);
                    }
                }
            }
            // postValue is used because the callback may run off the main thread.
            AppPrefs.setBoolean("isUpgraded", premium);
            viewModel.mutableIsPremium.postValue(premium);
            return Unit.INSTANCE;
        });
        // Returns at once; the premium update happens later, in the callback.
        return Unit.INSTANCE;
    }
}
