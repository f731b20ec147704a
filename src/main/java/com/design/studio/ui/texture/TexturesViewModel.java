package com.design.studio.ui.texture;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import imagesearch.UnsplashRepository;

/**
 * View model of the textures screen (layout fragment_textures), whose screen class is not in the
 * project: it holds the Unsplash repository that DependencyContainer hands it.
 */
public final class TexturesViewModel extends AndroidViewModel {
    public final UnsplashRepository repository;

    public TexturesViewModel(Application application, UnsplashRepository repository) {
        super(application);
        this.repository = repository;
    }
}
