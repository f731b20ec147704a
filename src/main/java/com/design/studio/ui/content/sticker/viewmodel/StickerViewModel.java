/*
 * Turns a chosen sticker collection into a list of stock stickers and hands it to the shared
 * content observers. The count comes from the collection's vector or image total, picked by the
 * view model's current content type. Each sticker is named by its position in the collection. The
 * cache key and the extra categories loaded from remote config complete what the base collection
 * view model needs.
 */
package com.design.studio.ui.content.sticker.viewmodel;

import android.app.Application;

import remoteconfig.RemoteConfigReader;
import app.sticker.collection.CollectionRepository;
import app.sticker.collection.ContentCollectionViewModel;

import com.design.studio.ui.content.sticker.model.entity.StockSticker;
import com.design.studio.ui.editor.common.model.entity.ContentCollection;
import com.design.studio.ui.editor.common.model.entity.ContentType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StickerViewModel extends ContentCollectionViewModel<StockSticker> {
    public StickerViewModel(Application application, CollectionRepository collectionRepository) {
        super(application, collectionRepository);
    }

    @Override
    public final void onCollectionSelected(ContentCollection contentCollection) {
        Intrinsics.checkNotNullParameter(contentCollection, "collection");
        String title = contentCollection.getTitle();
        ArrayList arrayList = new ArrayList();
        // VECTOR collections use their vector count, and every other type uses the image count. So
        // a collection with 5 vectors and 12 images yields 5 or 12 stickers.
        int vectors = contentType == ContentType.VECTOR ? contentCollection.getVectors() : contentCollection.getImages();
        int index = 0;
        // Sticker files are named 1..count inside the collection folder
        while (index < vectors) {
            // The index rises before each add, so a count of 3 gives names "1", "2", "3". A count
            // of zero or less leaves the list empty.
            index++;
            arrayList.add(new StockSticker(title, contentCollection.getFirebaseFolder(), String.valueOf(index), contentType.getId()));
        }
        // postValue hands the list to observers on the main thread, so this method may run off it.
        contentData.postValue(arrayList);
    }

    @Override
    public final String getCacheKey() {
        return "stickers";
    }

    @Override
    public final List getExtraCollections() {
        return RemoteConfigReader.INSTANCE.loadStickerCategories();
    }
}
