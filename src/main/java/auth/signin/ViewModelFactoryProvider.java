package auth.signin;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.n0_2;

import cj.Intrinsics;
import cj.Lambda;

/**
 * Supplies the activity's default view model factory, read each time it is invoked rather than
 * once at construction.
 */
public final class ViewModelFactoryProvider extends Lambda implements bj.Function0 {

    public final ComponentActivity activity;

    public ViewModelFactoryProvider(final ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // bj.Function0
    public final Object invoke() {
        final n0_2.b_2 defaultViewModelProviderFactory = this.activity.j();
        Intrinsics.e(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
