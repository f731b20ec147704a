package app.extensions;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Fragment helpers of the editor pages: postDelayed runs a block on the main thread after a delay,
 * only while the fragment still has its view (the controls page scrolls its list this way).
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static void postDelayed(final Fragment fragment, long delayMillis, final Function0<?> block) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (fragment.getView() != null) {
                block.invoke();
            }
        }, delayMillis);
    }
}
