/*
 * View model built from the application and a profile repository, passing the application on to
 * the shared base view model.
 */
package com.design.studio.ui.profile;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import tasks.BaseViewModel;

import profile.ProfileRepository;

public final class ProfileViewModel extends BaseViewModel
{
    public ProfileViewModel(Application application, ProfileRepository repository) {
        super(application);
        new MutableLiveData<>();
    }
}
