/*
 * View model for image categories. It keeps a CategoryRepository and a job handle and exposes a
 * LiveData list of categories that has no value until one is posted.
 */
package com.design.studio.ui.images.category;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.category.CategoryRepository;

import com.design.studio.model.ImageCategory;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

import tasks.BaseViewModel;

public final class ImageCategoryViewModel extends BaseViewModel {
    public final CategoryRepository repository;
    public Job job;
    public final MutableLiveData<ArrayList<ImageCategory>> mutableCategories;
    public final MutableLiveData<ArrayList<ImageCategory>> categories;

    public ImageCategoryViewModel(Application application, CategoryRepository repository) {
        super(application);
        this.repository = repository;
        this.mutableCategories = new MutableLiveData<>();
        // Both fields name the same object, so a value posted to mutableCategories reaches
        // observers of categories.
        this.categories = this.mutableCategories;
    }
}
