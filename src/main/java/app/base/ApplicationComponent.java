package app.base;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import executors.AppExecutors;

import javax.inject.Provider;

/**
 * The application's singleton component, expanded by hand like DependencyContainer: it holds the
 * application context module and the one AppExecutors that the view models share.
 */
public final class ApplicationComponent {

    public final ApplicationContextModule applicationContextModule;
    public final Provider<AppExecutors> appExecutors = DoubleCheck.provider((Provider<AppExecutors>) AppExecutors::new);

    public ApplicationComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    /** The application has no injected members. */
    public void inject() {
    }
}
