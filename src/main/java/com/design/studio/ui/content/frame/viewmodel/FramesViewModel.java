package com.design.studio.ui.content.frame.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.design.studio.model.ExportSize;
import com.design.studio.ui.content.frame.model.entity.DalteNex;
import com.design.studio.ui.content.frame.model.repo.StockFramesRepository;
import com.design.studio.ui.editor.common.model.entity.ContentCollection;

import java.util.ArrayList;
import java.util.List;

import tasks.BaseViewModel;

import frameloader.LoadFramesBlock;

import p9.a_2;

import ff.b_2;

/**
 * View model that exposes a loading flag, the frame collections and the frames of one collection,
 * all backed by repository.
 */
public final class FramesViewModel extends BaseViewModel {

   public final LiveData loading;

   public final LiveData<ArrayList<ContentCollection>> mutableCollections;

   public final LiveData collections;

   public final LiveData<List<DalteNex>> mutableFrames;

   public final LiveData frames;

   public final StockFramesRepository repository;

   public ContentCollection selectedCollection;

   public FramesViewModel(Application application, StockFramesRepository repository) {
      super(application);
      this.repository = repository;
      this.loading = new LiveData();
      // The writable and the observed field hold the same object, so a value set through
      // mutableCollections is what collections observers read.
      LiveData liveData = new LiveData();
      this.mutableCollections = liveData;
      this.collections = liveData;
      // Same pairing for frames: mutableFrames and frames share this one object.
      liveData = new LiveData();
      this.mutableFrames = liveData;
      this.frames = liveData;
   }

   public final void loadFrames(ExportSize exportSize, ContentCollection collection) {
      // Launches the loading block in the view model's scope.
      b_2.n0(a_2.C(this), coroutineContext, new LoadFramesBlock(this, collection, exportSize, null), 2);

   }
}
