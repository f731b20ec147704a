/*
 * Context-available listener that runs one-time injection for its activity: it fetches the
 * activity's generated component and calls onInjected on it.
 */
package app.hilt;

import com.design.studio.ui.editor.background.stock.view.StockBackgroundActivity;

public final class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final GeneratedComponentActivity activity;

    public ActivityContextListener(final GeneratedComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        final GeneratedComponentActivity activity = this.activity;
        // The flag is set before the callback runs, so later context events on the same activity
        // skip injection.
        if (!activity.injected) {
            activity.injected = true;
            // generatedComponent() must return an object implementing ActivityInjectCallback, or this cast throws.
            final ActivityInjectCallback callback = (ActivityInjectCallback) activity.generatedComponent();
            final StockBackgroundActivity activity1 = (StockBackgroundActivity) activity;

            callback.onInjected();
        }
    }
}
