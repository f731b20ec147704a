package com.design.studio.ui.boards.drafts;

import android.app.Application;

import events.LiveEvent;

import boards.repository.BoardsRepository;

import tasks.BaseViewModel;

/**
 * Only app reaches the base class; the repository is not kept.
 */
public final class BoardsViewModel extends BaseViewModel {
    public BoardsViewModel(Application app, BoardsRepository repository) {
        super(app);
        LiveEvent<Object> mutableLiveData = new LiveEvent<>();
    }
}
