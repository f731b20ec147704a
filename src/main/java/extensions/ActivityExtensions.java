package extensions;

import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Small helpers the screens call right after setting up their action bar.
 */
public final class ActivityExtensions {

    private ActivityExtensions() {
    }

    /**
     * Lets the window resize for the soft keyboard, so the content and the banner below it stay
     * above the keyboard.
     */
    public static void configureActivity(AppCompatActivity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static void setUpActivity(AppCompatActivity activity) {
        configureActivity(activity);
    }

    /**
     * Shows the fragment in the given container, replacing what it held.
     */
    public static void replaceFragment(AppCompatActivity activity, int containerId, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    public static void showFragment(AppCompatActivity activity, int containerId, Fragment fragment) {
        replaceFragment(activity, containerId, fragment);
    }
}
