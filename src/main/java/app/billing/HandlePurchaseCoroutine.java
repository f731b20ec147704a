package app.billing;

import com.android.billingclient.api.Purchase;

import app.prefs.AppPrefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on BillingViewModel for each purchase the store reports after a billing flow: a
 * purchased one is acknowledged, sets premium and is published on purchases; a pending one waits.
 */
public final class HandlePurchaseCoroutine extends Lambda<Object> implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Purchase purchase;
    public final BillingViewModel viewModel;

    public HandlePurchaseCoroutine(Purchase purchase, BillingViewModel viewModel, Continuation<? super Unit> completion) {
        super(2);
        this.purchase = purchase;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return Unit.INSTANCE;
        }
        if (!purchase.isAcknowledged()) {
            viewModel.billingRepository.acknowledge(purchase);
        }
        AppPrefs.setBoolean("isUpgraded", true);
        viewModel.mutableIsPremium.postValue(true);
        viewModel.mutablePurchases.postValue(purchase);
        return Unit.INSTANCE;
    }
}
