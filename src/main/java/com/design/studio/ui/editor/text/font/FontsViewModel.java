package com.design.studio.ui.editor.text.font;

import android.app.Application;

import androidx.lifecycle.w_2;

import app.ui.fonts.FontsRepository;

import com.design.studio.model.google.FontGoogle;

import java.util.List;

import tasks.BaseViewModel;

public final class FontsViewModel extends BaseViewModel {
    public final FontsRepository repository;
    public final w_2<List<FontGoogle>> fonts;
    public final w_2 fontsLiveData;

    public FontsViewModel(Application application, FontsRepository repository) {
        super(application);
        this.repository = repository;
        fonts = new w_2<>();
        // Both fields refer to one object, so observers of fontsLiveData see whatever is set on
        // fonts.
        fontsLiveData = fonts;
    }

}
