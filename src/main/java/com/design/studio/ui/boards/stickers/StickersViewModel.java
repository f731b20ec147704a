/*
 * Holds no state and does no work: load is empty, and the constructor only hands the application
 * to BaseViewModel.
 */
package com.design.studio.ui.boards.stickers;

import android.app.Application;

import tasks.BaseViewModel;

public final class StickersViewModel extends BaseViewModel {
    
    public StickersViewModel(Application application) {
        super(application);
    }
    
    @Override
    public final void load() {
    }
}
