package com.design.studio.ui.images.gallery;

import android.app.Application;

import internal.Intrinsics;

import tasks.BaseViewModel;

public final class GalleryViewModel extends BaseViewModel {
    public GalleryViewModel(Application application) {
        super(application);
        Intrinsics.f(application, "application");
    }

    @Override
    public final void refresh() {
    }
}
