package app.base;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import executors.AppExecutors;

import javax.inject.Provider;

/**
 * The application's singleton component, expanded by hand like DependencyContainer: it holds the
 * application context module and the one AppExecutors that the view models share, builds the
 * activity-retained components (HiltComponents) and keeps the one view-model container.
 */
public final class ApplicationComponent extends ActivityComponentBase {

    public final ApplicationContextModule applicationContextModule;
    public final Provider<AppExecutors> appExecutors = DoubleCheck.provider((Provider<AppExecutors>) AppExecutors::new);
    private ViewModelComponent viewModelComponent;

    public ApplicationComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    /** The application has no injected members. */
    public void inject(com.design.studio.app.DesignStudioApp app) {
    }

    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> new HiltComponents.Retained(this);
    }

    /**
     * The view-model component (DependencyContainer): one for the application, so its database,
     * preferences and web services are built once.
     */
    public synchronized ViewModelComponent viewModelComponent(ActivityRetainedComponent retainedComponent) {
        if (viewModelComponent == null) {
            try {
                // The module instance the container holds (it only checks it is there).
                java.lang.reflect.Constructor<app.util.ToastUtils> module = app.util.ToastUtils.class.getDeclaredConstructor();
                module.setAccessible(true);
                viewModelComponent = (ViewModelComponent) Class.forName("app.base.DependencyContainer")
                        .getConstructor(ApplicationComponent.class, ActivityRetainedComponent.class, app.util.ToastUtils.class)
                        .newInstance(this, retainedComponent, module.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("DependencyContainer is not in the build", e);
            }
        }
        return viewModelComponent;
    }
}
