/*
 * Base for editor activities that adds Hilt injection to a view-binding activity, set up the same
 * way as the About screen's base. The constructor registers an EditorInjectionCallback, and
 * generatedComponent lazily builds a single ActivityComponentManager and returns its component.
 */
package app.editor;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class HiltEditorActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
    /**
     * Created at most once under the lock; volatile lets the unlocked first check see a manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager = null;
    public boolean injected = false;
    public final Object lock = new Object();

    public HiltEditorActivity() {
        addOnContextAvailableListener(new EditorInjectionCallback(this));
    }

    @Override // hiltinternal.GeneratedComponentHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Unlike the About base, this passes Hilt's activity factory through
        // SavedStateExtrasFactory.wrap before view models use it.
        return app.ui.helpers.SavedStateExtrasFactory.wrap(this, DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()));
    }
}
