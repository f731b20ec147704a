package p9;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

/**
 * View lookups of the colour page: findChildView is ViewBindings.findChildViewById (id first), and
 * postDelayed runs a block on the binding's root view after a delay.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChildView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static void postDelayed(ViewBinding binding, long delayMillis, final Function0<?> block) {
        binding.getRoot().postDelayed(block::invoke, delayMillis);
    }
}
