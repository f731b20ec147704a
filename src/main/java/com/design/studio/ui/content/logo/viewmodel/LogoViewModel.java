/*
 * Adapts the generic collection view model to logos. Extra collections come from the "logos"
 * Firebase Remote Config value, a JSON list parsed with Gson. Choosing a collection builds one
 * StockLogo per item and posts the list to contentData.
 */
package com.design.studio.ui.content.logo.viewmodel;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.ui.content.logo.model.entity.StockLogo;
import com.design.studio.ui.editor.common.model.entity.ContentCollection;
import com.design.studio.ui.editor.common.model.entity.ContentType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import remoteconfig.RemoteConfigReader;
import remoteconfig.CollectionListType;

import app.sticker.collection.ContentCollectionViewModel;
import app.sticker.collection.CollectionRepository;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import app.util.ToastUtils;

public final class LogoViewModel extends ContentCollectionViewModel<StockLogo> {

   public LogoViewModel(Application application, CollectionRepository repository) {
      super(application, repository);
   }

   @Override
   public final String getCacheKey() {
      return "logos";
   }

   @Override
   public final List getExtraCollections() {
      RemoteConfigReader reader = RemoteConfigReader.INSTANCE;
      List list;
      try {
         // Collection list is stored as JSON in remote config.
         String json = RemoteConfigKt.get(RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE), "logos").asString();
         Intrinsics.checkNotNullExpressionValue(json, "Firebase.remoteConfig[LOGO_CATEGORIES].asString()");
         // CollectionListType supplies the full generic list type, which Gson needs because a
         // plain List class would lose the element type.
         Type type = new CollectionListType().getType();
         Object parsed = RemoteConfigReader.gson.fromJson(json, type);
         Intrinsics.checkNotNullExpressionValue(parsed, "{\n            val json =\u2026son(json, type)\n        }");
         list = (List) parsed;
      } catch (Exception e) {
         ToastUtils.logError(reader, "logos : Failed to get remote config", e);
         list = new ArrayList<>();
      }
      return list;
   }

   @Override
   public final void onCollectionSelected(ContentCollection collection) {
      Intrinsics.checkNotNullParameter(collection, "collection");
      List<StockLogo> list = new ArrayList();
      // The count depends on the active type: the vector count for VECTOR, the image count for
      // anything else.
      int size = this.contentType == ContentType.VECTOR ? collection.getVectors() : collection.getImages();
      int i = 0;

      while(i < size) {
         // Names are 1-based: a count of 3 gives logos "1", "2" and "3", and a count of 0 posts an
         // empty list.
         int index = i + 1;
         list.add(new StockLogo(
                 collection.getTitle(),
                 collection.getFirebaseFolder(),
                 String.valueOf(index),
                 this.contentType.getId()
         )
         );
         i = index;
      }

      // postValue lets this run off the main thread; observers get the latest posted value.
      this.contentData.postValue(list);
   }
}
