/*
 * Holds pages of photos from the Unsplash repository. The page counter tells appendPhotos whether
 * to begin a new list or extend the held one. The result is posted to mutablePhotos, which photos
 * exposes as the same object.
 */
package com.design.studio.ui.images.unsplash;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.design.studio.ui.images.unsplash.entity.PhotoUnsplash;

import imagesearch.UnsplashRepository;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

import tasks.BaseViewModel;

public final class UnsplashViewModel extends BaseViewModel {
    public final MutableLiveData<List<PhotoUnsplash>> photos;
    public final UnsplashRepository repository;
    /**
     * Read by appendPhotos; the value 1 marks the first page.
     */
    public int page;
    public Job job;
    public final MutableLiveData<List<PhotoUnsplash>> mutablePhotos;

    public UnsplashViewModel(Application application, UnsplashRepository repository) {
        super(application);
        this.repository = repository;
        new MutableLiveData<>();
        this.mutablePhotos = new MutableLiveData<>();
        this.photos = this.mutablePhotos;
    }

    // The first page replaces the list, later pages are appended.
    public static final void appendPhotos(UnsplashViewModel model, List newPhotos) {
        int page = model.page;
        MutableLiveData<List<PhotoUnsplash>> mutablePhotos = model.mutablePhotos;
        List current;
        if (page == 1) {
            // For example, page 1 with 10 photos posts those 10, while page 3 with 30 held and 10
            // new posts 40.
            current = new ArrayList<>();
        } else {
            // A page after the first with no value yet falls back to an empty list.
            current = mutablePhotos.getValue();
            if (current == null) {
                current = new ArrayList<>();
            }
        }
        current.addAll(newPhotos);
        // postValue delivers on the main thread later, so callers may post from a background
        // thread.
        mutablePhotos.postValue(current);
    }
}
