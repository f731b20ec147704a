/*
 * Builds the application-level Hilt component on demand and injects the application into it at
 * start-up. The component manager gets the component from the anonymous supplier, which creates an
 * ApplicationComponent over an ApplicationContextModule for this application.
 */
package app.base;

import com.android.kit.ui.application.KitApplication;
import com.design.studio.app.DesignStudioApp;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class DesignStudioBaseApplication extends KitApplication implements GeneratedComponentManager<Object> {

    /**
     * Guards onCreate so injection runs at most once per instance.
     */
    public boolean injected = false;

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return new ApplicationComponent(new ApplicationContextModule(DesignStudioBaseApplication.this));
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Inject the application once, before the base class starts up
        if (!injected) {
            injected = true;
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            // Requires the running application to be that concrete subclass; any other subclass
            // fails here with ClassCastException.
            DesignStudioApp app = (DesignStudioApp) this;
            component.inject(app);
        }
        super.onCreate();
    }
}
