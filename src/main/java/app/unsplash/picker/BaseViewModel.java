/*
 * Base for view models that expose loading, error-message and empty-state holders to observers. It
 * releases the resources collected in one shared container when the model is cleared.
 */
package app.unsplash.picker;

import android.app.Application;

import androidx.lifecycle.w_2;

import app.base.AppViewModel;

public abstract class BaseViewModel extends AppViewModel {
    public final w_2<Boolean> isLoading = new w_2<>();
    public final w_2<String> errorMessage = new w_2<>();
    public final w_2<Boolean> isEmpty = new w_2<>();
    public final vh.a_2 disposables = new vh.a_2();

    public BaseViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onCleared() {
        // Takes the held resources out under the lock and releases them
        vh.a_2 disposables = this.disposables;
        // The s flag is tested before the lock and again inside it, so a container already flagged
        // skips the lock, and one flagged while waiting returns early; the release itself runs
        // after the lock is let go.
        if (!disposables.s) {
            mi.g_2<vh.b_2> resources;
            synchronized (disposables) {
                if (disposables.s) {
                    return;
                }
                resources = disposables.r;
                disposables.r = null;
            }
            vh.a_2.d(resources);
        }
    }
}
