/*
 * Connects fragments of type ObjectFeaturesFragment to Hilt. On the first attach it wraps the base
 * context, builds a FragmentComponentManager when first asked, and injects the fragment through
 * ClipartFragmentComponent. getContext and onGetLayoutInflater return Hilt-wrapped contexts. The
 * ViewModel factory is Hilt's fragment factory, wrapped again by SavedStateExtrasFactory. The
 * componentManager, generatedComponent and injected fields are set at most once per instance and
 * shared across these methods.
 */
package app.sticker.collection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.editor.actions.ControlsFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltClipartFragment<T> extends ControlsFragment<T>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Wrapper that getContext returns. It is built lazily by ensureContextWrapper and never cleared
   * in this class.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Volatile so that the lock-free null check in generatedComponent only ever sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager generatedComponent;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Copy of the FragmentGetContextFix disabled flag, taken when the wrapper is first built and
   * used by getContext.
   */
  public boolean injectionEnabled;

  public final void ensureContextWrapper() {
    if (componentManager == null) {
      componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectionEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattachment to a different activity. A first attach passes because no wrapper
    // exists yet.
    dagger.hilt.internal.Preconditions.checkState(componentManager == null
                    || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Guards injection so that members are injected once per instance, whichever onAttach overload
    // runs first.
    if (!injected) {
      injected = true;
      ClipartFragmentComponent baseFragmentComponent = (ClipartFragmentComponent) generatedComponent();
      // Only an ObjectFeaturesFragment subclass passes this cast; any other subclass throws
      // ClassCastException.
      ObjectFeaturesFragment fragment = (ObjectFeaturesFragment) this;
      baseFragmentComponent.injectObjectFeaturesFragment(fragment);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ClipartFragmentComponent baseFragmentComponent = (ClipartFragmentComponent) generatedComponent();
      ObjectFeaturesFragment fragment = (ObjectFeaturesFragment) this;
      baseFragmentComponent.injectObjectFeaturesFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get the Hilt wrapper as their context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is still null.
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default factory, and SavedStateExtrasFactory.wrap adds one
    // more layer on top of it.
    return app.ui.helpers.SavedStateExtrasFactory.wrap(this, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
  }

  @Override
  public final Context getContext() {
    // For a detached fragment this returns null, as a plain Fragment does, unless the fix flag is
    // disabled.
    if (super.getContext() == null && !injectionEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentManager;
  }
}
