/*
 * Represents one decorator item that the shared downloadable-content base class fetches, caches
 * under the "decorators" folder and draws into an ImageView. Its title, folder, name and type are
 * kept both here and in the base class: Gson uses the annotated names, and a Parcel carries the
 * same four values. A copy constructor duplicates those values plus the color map. Vector items
 * build their own remote file path, and any other type falls back to the base-class path.
 */
package com.design.studio.ui.content.decorator.model.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.design.studio.ui.content.common.entity.DownloadableContent;
import com.design.studio.ui.editor.common.model.entity.ContentType;

import java.io.File;
import java.util.Map;

import com.google.firebase.firestore.Exclude;

import com.google.gson.annotations.SerializedName;

import files.FileUtils;

public final class StockDecor extends DownloadableContent implements Parcelable {
    /**
     * Set to the class name in each constructor; being transient, it is skipped by Java
     * serialization and by Gson's default field handling.
     */
    private transient String modelType;
    @SerializedName("collectionTitle")
    private final String collectionTitle;
    @SerializedName("collectionFolder")
    private final String collectionFolder;
    @SerializedName("name")
    private final String name;
    @SerializedName("type")
    private final int type;

    public static final Parcelable.Creator<StockDecor> CREATOR = new Creator();

    public StockDecor(StockDecor stockDecor) {
        this(stockDecor.getCollectionTitle(), stockDecor.getCollectionFolder(), stockDecor.getName(), stockDecor.getType());
        // The four-argument constructor cannot carry colors, so each entry of the source's color
        // map is copied into this object's map afterwards.
        for (Map.Entry entry : stockDecor.getColorMap().entrySet()) {
            ((Map) getColorMap()).put(entry.getKey(), entry.getValue());
        }
    }

    public StockDecor(String collectionTitle, String collectionFolder, String name, int type) {
        // The ratio is passed as null, so decorators have no ratio of their own unless the base
        // class supplies one.
        super(collectionTitle, collectionFolder, name, type, null, false, 32, null);
        this.collectionTitle = collectionTitle;
        this.collectionFolder = collectionFolder;
        this.name = name;
        this.type = type;
        this.modelType = StockDecor.class.getName();
    }

    /**
     * Uses the default type when bit 8 of {@code mask} is set.
     */
    public StockDecor(String collectionTitle, String collectionFolder, String name, int type, int mask, DefaultConstructorMarker marker) {
        // Only that flag is read: for example, mask 8 with type 5 yields the VECTOR id, while mask
        // 0 keeps 5.
        this(collectionTitle, collectionFolder, name, (mask & 8) != 0 ? ContentType.VECTOR.getId() : type);
    }

    @Override
    public String getCollectionTitle() {
        return this.collectionTitle;
    }

    @Override
    public String getCollectionFolder() {
        return this.collectionFolder;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getType() {
        return this.type;
    }

    /**
     * Passing true asks the base download routine for the full file, while the thumbnail variant
     * below passes false.
     */
    public final void downloadOriginalAndRender(Context context, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        downloadAndRender(context, imageView, true);
    }

    public final void downloadThumbAndRender(Context context, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        downloadAndRender(context, imageView, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Exclude
    @Override
    public File folder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the same "decorators" name that getFolderName returns, so local and remote folders
        // share one name.
        return FileUtils.getFolder(context, "decorators");
    }

    @Override
    public String getFolderName() {
        return "decorators";
    }

    @Override
    public String getFirebaseOriginalPath() {
        // For a vector, folder "flowers" and name "3" give "decorators/flowers/" + type folder +
        // ratio folder + "/3." + original extension.
        return getType() == ContentType.VECTOR.getId() ? getFolderName() + "/" + getCollectionFolderNonNull() + "/" + getTypeFolder() + getRatioFolder() + "/" + getName() + "." + getOriginalExt() : super.getFirebaseOriginalPath();
    }

    @Override
    public int getPlaceholderImageRes() {
        return com.design.studio.R.drawable.ic_decor;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here must match the read order in createFromParcel, because Parcel
        // values are read back by position.
        out.writeString(this.collectionTitle);
        out.writeString(this.collectionFolder);
        out.writeString(this.name);
        out.writeInt(this.type);
    }

    public static final class Creator implements Parcelable.Creator<StockDecor> {
        @Override
        public final StockDecor createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new StockDecor(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final StockDecor[] newArray(int i) {
            return new StockDecor[i];
        }
    }
}
