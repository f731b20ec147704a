package app.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Map;

import javax.inject.Provider;

/**
 * The screens' default view-model factory: a view model that DependencyContainer provides comes
 * from there, any other from the screen's own default factory. Hilt's factories hand every view
 * model on to this one (HiltComponents gives them no keys of their own), because their
 * SavedStateHandle path needs creation extras that this activity/fragment version never supplies;
 * no view model of the app takes a SavedStateHandle.
 */
public final class ContainerViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final ViewModelProvider.Factory fallback;

    public ContainerViewModelFactory(Application application, ViewModelProvider.Factory fallback) {
        this.application = application;
        this.fallback = fallback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModel> provider = viewModels().get(modelClass.getName());
        if (provider != null) {
            return (T) provider.get();
        }
        return fallback.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    private Map<String, Provider<ViewModel>> viewModels() {
        if (!(application instanceof GeneratedComponentManager)) {
            return java.util.Collections.emptyMap();
        }
        Object component = ((GeneratedComponentManager<?>) application).generatedComponent();
        if (!(component instanceof ApplicationComponent)) {
            return java.util.Collections.emptyMap();
        }
        try {
            return ((HiltViewModelFactory.ViewModelFactoriesEntryPoint) ((ApplicationComponent) component).viewModelComponent(null)).getHiltViewModelMap();
        } catch (IllegalStateException e) {
            return java.util.Collections.emptyMap();
        }
    }
}
