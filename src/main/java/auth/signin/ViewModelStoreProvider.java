/*
 * Zero-argument Kotlin function that returns the activity's ViewModelStore each time it is
 * invoked, read when called rather than captured at construction.
 */
package auth.signin;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(final ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // bj.Function0
    public final Object invoke() {
        final ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // A null store throws NullPointerException instead of being returned.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
