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

    public abstract ViewBinding createBinding();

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
            closeScreen();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        closeScreen();
        return true;
    }

    public void showAlert(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
