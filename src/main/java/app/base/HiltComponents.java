package app.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The activity-retained, activity and fragment components, written by hand in place of Hilt's
 * generated ones (the build runs no annotation processing). The Hilt managers reach them through
 * ApplicationComponent.retainedComponentBuilder(). Activities and fragments cast their component to
 * their own entry-point interface and call its inject method with themselves; that sets their
 * AppExecutors fields, the only injected members. The view-model factories come from the one
 * DependencyContainer.
 */
public final class HiltComponents {

    /** The app's entry points that activities cast their component to. */
    static final String[] ACTIVITY_ENTRY_POINTS = {
            "app.about.AboutEntryPoint", "app.daltenex.FrameInjector",
            "app.editor.EditorEntryPoint", "app.editor.actions.EditorReadyListener", "app.hilt.ActivityInjectCallback",
            "app.hilt2.Injector", "app.presets.InjectionListener", "app.template.ActivityInjector",
            "auth.signin.ActivityInjector", "premium.NonBuyerEntryPoint", "premium.PremiumEntryPoint", "sytedex.Injector"};

    /** The app's entry points that fragments cast their component to. */
    static final String[] FRAGMENT_ENTRY_POINTS = {
            "app.base.InjectableBase", "app.base.hilt.FragmentComponent", "app.colors.ColorsFragmentHost",
            "app.daltenex.FrameRefreshable", "app.editor.actions.NudgeFragmentCallback", "app.editor.actions.NudgeListener",
            "app.editor.actions.OpacityFragmentCallback", "app.editor.actions.ShapeChangeCallback",
            "app.editor.actions.StickerSizeFragmentCallback", "app.editor.image.FeatureSelectionListener",
            "app.editor.image.ImageListener", "app.editor.image.ReadyListener", "app.editor2.EditorFragmentInjector",
            "app.editor2.FragmentInjector", "app.hilt.FragmentInjectCallback", "app.sticker.collection.ClipartFragmentComponent",
            "app.sticker.collection.DrawableFragmentComponent", "app.template.FragmentInjector", "app.template.Refreshable",
            "app.template.ui.TemplateListener", "app.ui.sticker.InjectableFragment", "colorpicker.FragmentInjector",
            "solleto.Injectable", "sytedex.FragmentInjector", "app.drafts.BoardsCallback", "app.ui.fonts.FontPickListener"};

    private HiltComponents() {
    }

    /** One per activity across configuration changes; builds the activity components. */
    public static final class Retained implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        public final ApplicationComponent applicationComponent;
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        public Retained(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return (ActivityComponent) withEntryPoints(new ActivityLevel(Retained.this, activity),
                            ActivityComponent.class, ACTIVITY_ENTRY_POINTS);
                }
            };
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        /** Hilt's factory of view models for an activity or fragment (it delegates to ContainerViewModelFactory). */
        DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
            ViewModelComponentBuilder builder = new ViewModelBuilder(this);
            // No keys: Hilt's factory hands every view model on to the screen's default factory,
            // ContainerViewModelFactory, which takes them from the same DependencyContainer.
            Set<String> keys = Collections.emptySet();
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder);
        }
    }

    /** The activity component: view-model factories and the fragment components. */
    public static final class ActivityLevel implements GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        public final Retained retained;
        public final Activity activity;

        ActivityLevel(Retained retained, Activity activity) {
            this.retained = retained;
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return retained.internalFactoryFactory();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return (FragmentComponent) withEntryPoints(new FragmentLevel(ActivityLevel.this, fragment),
                            FragmentComponent.class, FRAGMENT_ENTRY_POINTS);
                }
            };
        }
    }

    /** The fragment component: view-model factories. */
    public static final class FragmentLevel implements GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint {
        public final ActivityLevel activityComponent;
        public final Fragment fragment;

        FragmentLevel(ActivityLevel activityComponent, Fragment fragment) {
            this.activityComponent = activityComponent;
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }
    }

    /** Hands out the application's one view-model component (DependencyContainer). */
    static final class ViewModelBuilder implements ViewModelComponentBuilder {
        private final Retained retained;

        ViewModelBuilder(Retained retained) {
            this.retained = retained;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return retained.applicationComponent.viewModelComponent(retained);
        }
    }

    /**
     * The component as every type its callers cast it to: the component's own interfaces answer
     * from the component, the app's entry-point interfaces (inject calls) inject members.
     */
    static Object withEntryPoints(Object component, Class<?> componentType, String[] entryPoints) {
        Set<Class<?>> types = new LinkedHashSet<>();
        types.add(componentType);
        Collections.addAll(types, component.getClass().getInterfaces());
        ClassLoader loader = HiltComponents.class.getClassLoader();
        for (String name : entryPoints) {
            try {
                Class<?> type = Class.forName(name, false, loader);
                for (Class<?> entryPoint : type.isInterface() ? new Class<?>[] {type} : type.getInterfaces()) {
                    // Resolves the methods' types now, so an entry point that names a class missing
                    // from this build is skipped here rather than breaking the proxy.
                    entryPoint.getMethods();
                    types.add(entryPoint);
                }
            } catch (ClassNotFoundException | LinkageError e) {
                // Not in this build: no caller can cast to it either.
            }
        }
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass().isInstance(component) || method.getDeclaringClass() == Object.class) {
                try {
                    return method.invoke(component, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            if (args != null && args.length == 1 && (args[0] instanceof Activity || args[0] instanceof Fragment)) {
                injectMembers(args[0], component instanceof FragmentLevel
                        ? ((FragmentLevel) component).activityComponent.retained.applicationComponent
                        : ((ActivityLevel) component).retained.applicationComponent);
            }
            return defaultValue(method);
        };
        try {
            return Proxy.newProxyInstance(loader, types.toArray(new Class<?>[0]), handler);
        } catch (IllegalArgumentException clash) {
            // Two entry points declare one method with different return types: keep the
            // component's own types and every entry point that does not clash with those kept.
            java.util.List<Class<?>> kept = new java.util.ArrayList<>();
            for (Class<?> type : types) {
                kept.add(type);
                try {
                    Proxy.getProxyClass(loader, kept.toArray(new Class<?>[0]));
                } catch (IllegalArgumentException e) {
                    kept.remove(kept.size() - 1);
                }
            }
            return Proxy.newProxyInstance(loader, kept.toArray(new Class<?>[0]), handler);
        }
    }

    /** Members injection as Hilt's inject methods do it: the screen's unset AppExecutors fields. */
    private static void injectMembers(Object target, ApplicationComponent app) throws IllegalAccessException {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (field.getType() == executors.AppExecutors.class && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    if (field.get(target) == null) field.set(target, app.appExecutors.get());
                }
            }
        }
    }

    private static Object defaultValue(Method method) {
        Class<?> type = method.getReturnType();
        return type.isPrimitive() && type != void.class ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0) : null;
    }
}
