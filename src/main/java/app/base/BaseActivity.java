package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the app's screens: creates the screen's view binding, shows its root, and closes the
 * screen through closeScreen() on Back and Up.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {

    private B binding;

    /** The screen's binding; screens override this or createViewBinding(). */
    public ViewBinding createBinding() {
        return createViewBinding();
    }

    public ViewBinding createViewBinding() {
        throw new IllegalStateException("createBinding() is not overridden");
    }

    @SuppressWarnings("unchecked")
    public final B getBinding() {
        return binding;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (B) createBinding();
        setContentView(binding.getRoot());
        bindViews(binding);
        if (overridesLoadingChanged()) {
            getAppViewModel().isPremium.observe(this, premium -> onLoadingChanged(Boolean.TRUE.equals(premium)));
        }
    }

    /** Called once the binding's root is the content view. */
    public void bindViews(ViewBinding binding) {
    }

    /** Makes the toolbar the action bar, with an Up button when isHomeEnabled(). */
    public void setupToolbar(androidx.appcompat.widget.Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (isHomeEnabled() && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /** Whether the action bar shows an Up button (Up closes the screen). */
    public boolean isHomeEnabled() {
        return false;
    }

    /** Called with the premium state whenever it changes, for screens that override it. */
    public void onLoadingChanged(boolean premium) {
    }

    private boolean overridesLoadingChanged() {
        try {
            return getClass().getMethod("onLoadingChanged", boolean.class).getDeclaringClass() != BaseActivity.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** Tells the screen the premium state stored on the device. */
    public void updatePremiumState() {
        onLoadingChanged(app.billing.BillingViewModel.isPremiumEnabled());
    }

    /** The screen's billing view model (one per screen, on the app's one BillingRepository). */
    public app.billing.BillingViewModel getAppViewModel() {
        return new androidx.lifecycle.ViewModelProvider(this, new app.billing.BillingViewModelFactory(
                com.design.studio.app.DesignStudioApp.ApplicationProvider.getInstance(),
                app.billing.BillingRepository.getInstance(this))).get(app.billing.BillingViewModel.class);
    }

    /** The callback of the one pending launchForResult call. */
    private kotlin.jvm.functions.Function1 pendingResult;
    private final androidx.activity.result.ActivityResultLauncher<android.content.Intent> resultLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
                kotlin.jvm.functions.Function1 onResult = pendingResult;
                pendingResult = null;
                if (onResult != null) {
                    onResult.invoke(result);
                }
            });

    /** The action waiting for the permission asked by requestPermission. */
    private kotlin.jvm.functions.Function0<kotlin.Unit> pendingGranted;
    private final androidx.activity.result.ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> {
                kotlin.jvm.functions.Function0<kotlin.Unit> onGranted = pendingGranted;
                pendingGranted = null;
                if (Boolean.TRUE.equals(granted) && onGranted != null) {
                    onGranted.invoke();
                }
            });

    /** Runs onGranted at once when the permission is granted, else after the user grants it. */
    public void requestPermission(String permission, kotlin.jvm.functions.Function0<kotlin.Unit> onGranted) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            onGranted.invoke();
            return;
        }
        pendingGranted = onGranted;
        permissionLauncher.launch(permission);
    }

    /** Starts the screen of the intent; onResult receives its ActivityResult. */
    public void launchForResult(android.content.Intent intent, kotlin.jvm.functions.Function1 onResult) {
        pendingResult = onResult;
        resultLauncher.launch(intent);
    }

    /** View models come from DependencyContainer (see ContainerViewModelFactory). */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ContainerViewModelFactory(getApplication(), super.getDefaultViewModelProviderFactory());
    }

    public void closeScreen() {
        finish();
    }

    /** Closes the screen, handing resultCode to the caller. */
    public void finishWithResult(int resultCode) {
        setResult(resultCode);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            super.onBackPressed();
        } else if (allowsBackNavigation()) {
            onBackNavigation();
        } else {
            super.onBackPressed();
        }
    }

    /** Whether Back (with no other handler) goes to onBackNavigation. */
    public boolean allowsBackNavigation() {
        return true;
    }

    /** Back with no other handler: closes the screen. */
    public void onBackNavigation() {
        closeScreen();
    }

    @Override
    public boolean onSupportNavigateUp() {
        closeScreen();
        return true;
    }

    private android.app.ProgressDialog pendingDialog;
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    private final Runnable showPending = () -> {
        if (!isFinishing() && pendingDialog != null) {
            pendingDialog.show();
        }
    };

    /** Shows a waiting message if the work is still pending after a short delay. */
    public void showDelayedMessage(String message) {
        clearPending();
        pendingDialog = new android.app.ProgressDialog(this);
        pendingDialog.setMessage(message);
        pendingDialog.setCancelable(false);
        handler.postDelayed(showPending, 500L);
    }

    /** Ends the waiting message of showDelayedMessage, shown or not. */
    public void clearPending() {
        handler.removeCallbacks(showPending);
        if (pendingDialog != null) {
            pendingDialog.dismiss();
            pendingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        clearPending();
        super.onDestroy();
    }

    /** Shows a waiting message at once; closeMessage() ends it. */
    public void showMessage(String message) {
        clearPending();
        pendingDialog = new android.app.ProgressDialog(this);
        pendingDialog.setMessage(message);
        pendingDialog.setCancelable(false);
        pendingDialog.show();
    }

    public void closeMessage() {
        clearPending();
    }

    /** Ends any waiting message before the screen hands over to another (e.g. the premium screen). */
    public void resetState() {
        clearPending();
    }

    /** Ends any waiting message and shows the error. */
    public void showError(String message) {
        clearPending();
        showAlert(message);
    }

    public void showAlert(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
