package screens;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;

import app.billing.BillingViewModel;

/**
 * Base of the home screen: the screen inflates its own binding, handles Back itself (drawer,
 * tabs, exit prompt), reaches the billing view model and asks for runtime permissions.
 */
public abstract class ViewBindingActivity extends premium.ViewBindingActivity<ViewBinding>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private int permissionRequests;
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    public ViewBindingActivity() {
        // activity 1.3 does not do this itself: view models with a SavedStateHandle need it.
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    /** The screen's Hilt activity component, so its Hilt fragments can attach. */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.ui.helpers.SavedStateExtrasFactory.wrap(this,
                dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    public abstract ViewBinding inflateBinding();

    public abstract void handleBackPressed();

    @Override
    public final ViewBinding createBinding() {
        return inflateBinding();
    }

    /** Back (and Up) go through the screen's own handling. */
    @Override
    public void closeScreen() {
        handleBackPressed();
    }

    public final BillingViewModel getBillingViewModel() {
        return getAppViewModel();
    }

    /** Asks for one runtime permission now; the callback gets whether it was granted. */
    public final void requestPermission(String permission, ActivityResultCallback<Boolean> callback) {
        getActivityResultRegistry()
                .register("permission#" + (permissionRequests++), new ActivityResultContracts.RequestPermission(), callback)
                .launch(permission);
    }
}
