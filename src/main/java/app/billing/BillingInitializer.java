package app.billing;

import bj.a_2;

import cj.k_2;

import ri.h_2;

public final class BillingInitializer extends k_2 implements a_2 {

  public final BillingViewModel viewModel;

  public BillingInitializer(BillingViewModel viewModel) {
    super(0);
    this.viewModel = viewModel;
  }

  /**
   * Launches the sku-details query first and the purchases query second, each as its own coroutine
   * on the view model.
   */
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
    return h_2.a;
  }
}
