package app.billing;

import android.app.Application;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.n0_2;

import com.design.studio.app.DesignStudioApp;

public final class BillingViewModelFactory extends n0_2.c_2 {

  public final Application application;
  public final BillingRepository billingRepository;

  public BillingViewModelFactory(DesignStudioApp application,
      BillingRepository billingRepository) {
    this.application = application;
    this.billingRepository = billingRepository;
  }

  /**
   * Only BillingViewModel or one of its supertypes can be requested; any other class throws
   * IllegalStateException. Each call builds a new view model sharing the one repository.
   */
  @Override
  public final <T extends k0_2> T a(Class<T> modelClass) {
    if (modelClass.isAssignableFrom(BillingViewModel.class)) {
      return (T) new BillingViewModel(application, billingRepository);
    }
    throw new IllegalStateException("Unknown ViewModel Class");
  }
}
