/*
 * Holds a FontsRepository and a list of FontGoogle published through LiveData. fontsLiveData is
 * the same object as fonts, so a value set through either reaches observers of both. The list
 * stays null until something sets it.
 */
package com.design.studio.ui.editor.text.font;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.ui.fonts.FontsRepository;

import com.design.studio.model.google.FontGoogle;

import java.util.List;

import tasks.BaseViewModel;

public final class FontsViewModel extends BaseViewModel {
    public final FontsRepository repository;
    public final MutableLiveData<List<FontGoogle>> fonts;
    public final MutableLiveData fontsLiveData;

    public FontsViewModel(Application application, FontsRepository repository) {
        super(application);
        this.repository = repository;
        fonts = new MutableLiveData<>();
        fontsLiveData = fonts;
    }

}
