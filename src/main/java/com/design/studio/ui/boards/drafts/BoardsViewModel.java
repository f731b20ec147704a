/*
 * Passes the Application to BaseViewModel; with no fields declared, neither the repository nor the
 * local SingleLiveEvent lasts past the constructor.
 */
package com.design.studio.ui.boards.drafts;

import android.app.Application;

import livedata.SingleLiveEvent;

import boards.repository.BoardsRepository;

import tasks.BaseViewModel;

public final class BoardsViewModel extends BaseViewModel {
    public BoardsViewModel(Application app, BoardsRepository repository) {
        super(app);
        SingleLiveEvent<Object> mutableLiveData = new SingleLiveEvent<>();
    }
}
