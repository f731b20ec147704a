/*
 * Creates BillingViewModel instances for a ViewModelProvider, giving each one the stored
 * application and repository. create accepts any class assignable from BillingViewModel and throws
 * IllegalStateException for every other requested class.
 */
package app.billing;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.design.studio.app.DesignStudioApp;

public final class BillingViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  public final Application application;
  public final BillingRepository billingRepository;

  public BillingViewModelFactory(DesignStudioApp application,
      BillingRepository billingRepository) {
    this.application = application;
    this.billingRepository = billingRepository;
  }

  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    // isAssignableFrom also accepts supertypes, so a request for ViewModel itself gets a
    // BillingViewModel.
    if (modelClass.isAssignableFrom(BillingViewModel.class)) {
      return (T) new BillingViewModel(application, billingRepository);
    }
    throw new IllegalStateException("Unknown ViewModel Class");
  }
}
