package auth.signin;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.p0_2;

import cj.Intrinsics;
import cj.Lambda;

/**
 * Returns the activity's view model store each time it is invoked, so the store is read lazily.
 */
public final class ViewModelStoreProvider extends Lambda implements bj.Function0 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(final ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // bj.Function0
    public final Object invoke() {
        final p0_2 viewModelStore = this.activity.r();
        Intrinsics.e(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
