/*
 * Turns a selected content collection into a list of numbered decorator items and publishes it
 * through the inherited live data. The item count comes from the collection's vector or image
 * total, depending on the current content type. Extra collections come from remote config, and
 * cached data is stored under the "decorators" key.
 */
package com.design.studio.ui.content.decorator.viewmodel;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.ui.content.decorator.model.entity.StockDecor;
import com.design.studio.ui.editor.common.model.entity.ContentCollection;
import com.design.studio.ui.editor.common.model.entity.ContentType;

import java.util.ArrayList;
import java.util.List;

import remoteconfig.RemoteConfigReader;

import app.sticker.collection.CollectionRepository;
import app.sticker.collection.ContentCollectionViewModel;

public final class DecorViewModel extends ContentCollectionViewModel<StockDecor> {
    public DecorViewModel(Application application, CollectionRepository collectionRepository) {
        super(application, collectionRepository);
    }

    @Override
    public final String getCacheKey() {
        return "decorators";
    }

    @Override
    public final void onCollectionSelected(ContentCollection contentCollection) {
        Intrinsics.checkNotNullParameter(contentCollection, "collection");
        String title = contentCollection.getTitle();
        ArrayList<StockDecor> arrayList = new ArrayList<>();
        // The count depends on the current content type: VECTOR uses the collection's vector
        // total, and any other type uses its image total.
        int vectors = contentType == ContentType.VECTOR ? contentCollection.getVectors() : contentCollection.getImages();
        for (int i = 0; i < vectors; i++) {
            // Names are 1-based index strings, so a count of 3 yields "1", "2" and "3". A count of
            // zero or below yields an empty list.
            arrayList.add(new StockDecor(title, contentCollection.getFirebaseFolder(), String.valueOf(i + 1), contentType.getId()));
        }
        // postValue delivers the list on the main thread, so this method may also run on a
        // background thread.
        this.contentData.postValue(arrayList);
    }

    @Override
    public final List getExtraCollections() {
        // Extra collections come from the sticker categories in remote config rather than from the
        // repository.
        return RemoteConfigReader.INSTANCE.loadStickerCategories();
    }
}
