package app.presets;

import com.design.studio.ui.boards.presets.PresetsActivity;

public final class InjectionCallback implements c.b_2 {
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
    public final void a() {
        InjectableActivity activity = this.activity;
        // injected is set before inject runs, so later calls return early, even if inject threw.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        InjectionListener injector = (InjectionListener) activity.f();
        // The activity must be a PresetsActivity, or this cast throws ClassCastException.
        PresetsActivity presetsActivity = (PresetsActivity) activity;
        injector.inject();
    }
}
