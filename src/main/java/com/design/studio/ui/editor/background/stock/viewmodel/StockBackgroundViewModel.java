/*
 * Keeps the state for picking a stock background: a loading flag, the collection list, the
 * backgrounds of one collection and the selected collection. The list data is published through
 * MutableLiveData fields, and each one is also exposed under a second name. Loading starts only
 * through loadBackgrounds. That method launches BackgroundsLoadCoroutine in the view model scope
 * on the IO dispatcher. The coroutine gets this view model, so it can reach the public repository
 * and LiveData fields.
 */
package com.design.studio.ui.editor.background.stock.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.design.studio.model.ExportSize;
import com.design.studio.ui.editor.background.stock.model.StockBackgroundRepository;
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;
import com.design.studio.ui.editor.common.model.entity.ContentCollection;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelKt;

import stockbackground.coroutines.BackgroundsLoadCoroutine;

import tasks.BaseViewModel;

import kotlinx.coroutines.BuildersKt;

public final class StockBackgroundViewModel extends BaseViewModel {
    public final MutableLiveData loading;
    public final StockBackgroundRepository repository;
    public ContentCollection selectedCollection;
    /** The dispatcher the screen's loads run on (repository work: Firestore, cache, JSON). */
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
    public final MutableLiveData<ArrayList<ContentCollection>> collections;
    public final MutableLiveData collectionsLiveData;
    public final MutableLiveData<List<StockBackground>> backgrounds;
    public final MutableLiveData backgroundsLiveData;

    public StockBackgroundViewModel(Application application, StockBackgroundRepository repository) {
        super(application);

        this.repository = repository;

        loading = new MutableLiveData<>();

        collections = new MutableLiveData<>();
        // The same object as collections, not a copy, so a value set through either name reaches
        // observers of both.
        collectionsLiveData = collections;

        backgrounds = new MutableLiveData<>();
        // Also an alias of the same object, like collectionsLiveData.
        backgroundsLiveData = backgrounds;
    }

    public final void loadBackgrounds(ExportSize exportSize, ContentCollection collection) {
        // Each call launches a separate job in viewModelScope, and the job is cancelled when the
        // view model is cleared. CoroutineStart.DEFAULT schedules it at once. The trailing null is
        // the coroutine's continuation, which launch supplies.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundsLoadCoroutine(this, collection, exportSize, null));
    }
}
