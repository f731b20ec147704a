/*
 * Keeps the frame browser's state as LiveData: a loading flag, the list of content collections and
 * the list of frames, next to the selected collection and the stock frames repository. loadFrames
 * hands this view model, the chosen collection and the export size to LoadFramesBlock and runs it
 * as a coroutine on the IO dispatcher, so the block reaches the shared fields through this
 * instance.
 */
package com.design.studio.ui.content.frame.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.design.studio.model.ExportSize;
import com.design.studio.ui.content.frame.model.entity.DalteNex;
import com.design.studio.ui.content.frame.model.repo.StockFramesRepository;
import com.design.studio.ui.editor.common.model.entity.ContentCollection;

import java.util.ArrayList;
import java.util.List;

import tasks.BaseViewModel;

import frameloader.LoadFramesBlock;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class FramesViewModel extends BaseViewModel {

   public final LiveData loading;

   public final LiveData<ArrayList<ContentCollection>> mutableCollections;

   public final LiveData collections;

   public final LiveData<List<DalteNex>> mutableFrames;

   public final LiveData frames;

   public final StockFramesRepository repository;

   public ContentCollection selectedCollection;

   public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

   public FramesViewModel(Application application, StockFramesRepository repository) {
      super(application);
      this.repository = repository;
      // loading has no separate mutable alias, so code that updates it has to treat it as the
      // MutableLiveData it is created as.
      this.loading = new MutableLiveData();
      // Each mutable/read-only pair points at one MutableLiveData, so a value set through
      // mutableCollections or mutableFrames is what observers of collections or frames receive.
      LiveData liveData = new MutableLiveData();
      this.mutableCollections = liveData;
      this.collections = liveData;
      liveData = new MutableLiveData();
      this.mutableFrames = liveData;
      this.frames = liveData;
   }

   /**
    * The coroutine is tied to viewModelScope, so it is cancelled when the view model is cleared;
    * each call starts a new coroutine and does not cancel one that is still running.
    */
   public final void loadFrames(ExportSize exportSize, ContentCollection collection) {
      // Launches the loading block in the view model's scope.
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFramesBlock(this, collection, exportSize, null));

   }
}
