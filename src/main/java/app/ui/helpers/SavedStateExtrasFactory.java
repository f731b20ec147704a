/*
 * Wraps another view-model factory so that each creation gets full creation extras built from the
 * owner this wrapper was made for. The two wrap methods record a fragment or an activity with its
 * default arguments and application. create copies the incoming extras and enables saved-state
 * handles on the owner if that is still needed and allowed. It then fills each missing key and
 * passes the class and extras on to the wrapped factory. Keys already present in the incoming
 * extras are kept.
 */
package app.ui.helpers;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Hands a screen's view-model factory the creation extras that Hilt's view-model factory reads (the
 * saved-state owner, the store owner, the default arguments and the application). Fragments and
 * activities of the versions this app builds with give no extras, so Hilt could not make the
 * SavedStateHandle of its view models without them.
 */
public final class SavedStateExtrasFactory implements ViewModelProvider.Factory {
    /**
     * Either a Fragment or a ComponentActivity; create casts it to both SavedStateRegistryOwner
     * and ViewModelStoreOwner.
     */
    private final Object owner;
    private final Bundle defaultArgs;
    private final Application application;
    private final ViewModelProvider.Factory delegate;

    private SavedStateExtrasFactory(Object owner, Bundle defaultArgs, Application application, ViewModelProvider.Factory delegate) {
        this.owner = owner;
        this.defaultArgs = defaultArgs;
        this.application = application;
        this.delegate = delegate;
    }

    public static ViewModelProvider.Factory wrap(androidx.fragment.app.Fragment fragment, ViewModelProvider.Factory factory) {
        // A fragment that is not attached to an activity gives no application, so create then
        // leaves APPLICATION_KEY unset.
        Application application = fragment.getActivity() != null ? fragment.requireActivity().getApplication() : null;
        return new SavedStateExtrasFactory(fragment, fragment.getArguments(), application, factory);
    }

    public static ViewModelProvider.Factory wrap(androidx.activity.ComponentActivity activity, ViewModelProvider.Factory factory) {
        // The intent's extras act as the default arguments; with no intent, DEFAULT_ARGS_KEY stays
        // unset.
        Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        return new SavedStateExtrasFactory(activity, extras, activity.getApplication(), factory);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The no-extras form takes the same path, starting from an empty set, so every key is
        // filled from the owner.
        return create(modelClass, CreationExtras.Empty.INSTANCE);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Works on a mutable copy, so the extras the caller passed are left unchanged.
        MutableCreationExtras full = new MutableCreationExtras(extras);
        SavedStateRegistryOwner registryOwner = (SavedStateRegistryOwner) owner;
        // The saved-state handles are set up once per owner, while it is being created.
        if (registryOwner.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            Lifecycle.State state = registryOwner.getLifecycle().getCurrentState();
            // The lifecycle library accepts enableSavedStateHandles only in these two early
            // states. On an owner that is further along, the step is skipped and the extras go on
            // without the provider.
            if (state == Lifecycle.State.INITIALIZED || state == Lifecycle.State.CREATED) {
                enable(owner);
            }
        }
        if (full.get(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY) == null) {
            full.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, registryOwner);
        }
        if (full.get(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY) == null) {
            full.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, (ViewModelStoreOwner) owner);
        }
        if (defaultArgs != null && full.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY) == null) {
            full.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, defaultArgs);
        }
        if (application != null && full.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY) == null) {
            full.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
        }
        // Builds the key ViewModelProvider uses by default. For example, a class
        // com.example.FooViewModel gets
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.FooViewModel".
        if (full.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY) == null) {
            full.set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName());
        }
        return delegate.create(modelClass, full);
    }

    /**
     * Picks the overload by the owner's type; any owner that is not a Fragment is cast to
     * ComponentActivity.
     */
    private static void enable(Object owner) {
        if (owner instanceof androidx.fragment.app.Fragment) {
            SavedStateHandleSupport.enableSavedStateHandles((androidx.fragment.app.Fragment) owner);
        } else {
            SavedStateHandleSupport.enableSavedStateHandles((androidx.activity.ComponentActivity) owner);
        }
    }
}
