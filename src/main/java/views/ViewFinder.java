package views;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a block on the main thread after a delay, unless the owner has been destroyed by then.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static void runDelayed(LifecycleOwner owner, long delayMillis, Function0<Unit> block) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                block.invoke();
            }
        }, delayMillis);
    }
}
