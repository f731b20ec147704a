/*
 * Takes the Application and a StockTextBackgroundRepository. It passes only the Application to
 * BaseViewModel and declares no fields of its own.
 */
package com.design.studio.ui.editor.text.background.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.design.studio.ui.editor.text.background.model.StockTextBackgroundRepository;

import tasks.BaseViewModel;

public final class StockTextBackgroundViewModel extends BaseViewModel{

    public StockTextBackgroundViewModel(Application application, StockTextBackgroundRepository repository) {
        super(application);

        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
