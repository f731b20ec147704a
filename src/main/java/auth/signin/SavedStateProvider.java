/*
 * Zero-argument Kotlin function that returns the activity's default ViewModel CreationExtras each
 * time it is invoked, read at call time rather than at construction.
 */
package auth.signin;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

public final class SavedStateProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    public final ComponentActivity activity;

    public SavedStateProvider(final ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // bj.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
