package com.design.studio.ui.editor.background.stock.viewmodel;

import android.app.Application;

import androidx.lifecycle.w_2;

import com.design.studio.model.ExportSize;
import com.design.studio.ui.editor.background.stock.model.StockBackgroundRepository;
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;
import com.design.studio.ui.editor.common.model.entity.ContentCollection;

import java.util.ArrayList;
import java.util.List;

import p9.a_2;

import stockbackground.coroutines.BackgroundsLoadCoroutine;

import tasks.BaseViewModel;

import util.Preconditions;

/**
 * Holds the collections and backgrounds of this screen and starts the background loads.
 */
public final class StockBackgroundViewModel extends BaseViewModel {
    public final w_2 loading;
    public final StockBackgroundRepository repository;
    public ContentCollection collection;
    public final w_2<ArrayList<ContentCollection>> collections;
    public final w_2 collectionsLiveData;
    public final w_2<List<StockBackground>> backgrounds;
    public final w_2 backgroundsLiveData;

    public StockBackgroundViewModel(Application application, StockBackgroundRepository repository) {
        super(application);

        this.repository = repository;

        loading = new w_2<>();

        collections = new w_2<>();
        // Both fields refer to one object, so observers of collectionsLiveData see whatever is set
        // on collections.
        collectionsLiveData = collections;

        backgrounds = new w_2<>();
        backgroundsLiveData = backgrounds;
    }

    public final void loadBackgrounds(ExportSize exportSize, ContentCollection collection) {
        // Returns at once, before loading is done; the coroutine gets this view model, the
        // collection and the export size.
        Preconditions.launch(a_2.C(this), dispatcher, new BackgroundsLoadCoroutine(this, collection, exportSize, null), 2);
    }
}
