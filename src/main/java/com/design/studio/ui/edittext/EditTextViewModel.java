/*
 * Accepts the Application, AppExecutors and a CacheRepository, hands only the Application to
 * BaseViewModel, and declares no members of its own.
 */
package com.design.studio.ui.edittext;

import android.app.Application;

import tasks.BaseViewModel;

import app.editor.CacheRepository;

import executors.AppExecutors;

public final class EditTextViewModel extends BaseViewModel {

    public EditTextViewModel(Application application, AppExecutors appExecutors, CacheRepository repository) {
        super(application);
    }

}
