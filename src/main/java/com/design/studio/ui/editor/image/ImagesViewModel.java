/*
 * Adds nothing to BaseViewModel beyond passing the Application through to it.
 */
package com.design.studio.ui.editor.image;

import android.app.Application;

import tasks.BaseViewModel;

public final class ImagesViewModel extends BaseViewModel {

    public ImagesViewModel(Application application) {
        super(application);
    }
}
