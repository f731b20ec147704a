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
    }

    public void closeScreen() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            super.onBackPressed();
        } else {
            onBackNavigation();
        }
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

    public void showAlert(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
