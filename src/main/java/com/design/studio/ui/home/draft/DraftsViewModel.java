/*
 * View model for the drafts screen that only keeps the boards repository it is given, exposed as a
 * public final field.
 */
package com.design.studio.ui.home.draft;

import android.app.Application;


import boards.repository.BoardsRepository;

import tasks.BaseViewModel;

public final class DraftsViewModel extends BaseViewModel {

    public final BoardsRepository repository;

    public DraftsViewModel(Application application, BoardsRepository boardsRepository) {
        super(application);
        repository = boardsRepository;
    }
}
