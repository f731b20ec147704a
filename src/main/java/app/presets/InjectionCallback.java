/*
 * Performs member injection for a PresetsActivity the first time its context becomes available.
 */
package app.presets;

import com.design.studio.ui.boards.presets.PresetsActivity;

public final class InjectionCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    /**
     * Creates an injection callback.
     *
     */
    public InjectionCallback(InjectableActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once.
    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableActivity activity = this.activity;
        if (activity.injected) {
            return;
        }
        // The flag is set before inject runs, so a repeated context callback returns early even if
        // injection threw. The casts throw ClassCastException if the activity is not a
        // PresetsActivity or if the component does not implement InjectionListener.
        activity.injected = true;
        InjectionListener injector = (InjectionListener) activity.generatedComponent();
        PresetsActivity presetsActivity = (PresetsActivity) activity;
        injector.inject(presetsActivity);
    }
}
