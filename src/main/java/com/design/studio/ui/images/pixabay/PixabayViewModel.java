/*
 * Pixabay image view model whose constructor only passes the application to BaseViewModel and
 * keeps no fields.
 */
package com.design.studio.ui.images.pixabay;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import pixabay.PixabayRepository;

import tasks.BaseViewModel;

public final class PixabayViewModel extends BaseViewModel {

    public PixabayViewModel(Application application, PixabayRepository repository) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
