/*
 * Callback that BillingViewModel passes to the repository's startConnection. When invoked, it
 * launches a QuerySubscriptionSkuDetailsCoroutine and then a QueryPurchasesCoroutine on the stored
 * view model, then returns Unit.
 */
package app.billing;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BillingInitializer extends Lambda implements Function0 {

  public final BillingViewModel viewModel;

  public BillingInitializer(BillingViewModel viewModel) {
    // Arity zero, matching Function0.
    super(0);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    final BillingViewModel viewModel = this.viewModel;
    viewModel.launch(
      new QuerySubscriptionSkuDetailsCoroutine(
          viewModel,
          null));
    viewModel.launch(
      new QueryPurchasesCoroutine(
        viewModel,
        null));
    return Unit.INSTANCE;
  }
}
