/*
 * Image gallery view model that holds no state; it rejects a null application, and refresh does
 * nothing.
 */
package com.design.studio.ui.images.gallery;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import tasks.BaseViewModel;

public final class GalleryViewModel extends BaseViewModel {
    public GalleryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public final void refresh() {
    }
}
