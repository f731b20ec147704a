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
public abstract class ViewBindingActivity extends premium.ViewBindingActivity<ViewBinding> {
    private int permissionRequests;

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
