/*
 * Describes one downloadable stock background: its collection title and folder, file name, content
 * type id and aspect ratio. Gson serializes it by the field names given, and it travels between
 * components as a Parcelable. Rendering is left to the base downloadable-content class, which this
 * class calls with an original-or-thumbnail flag. Files are stored under a local StockBackgrounds
 * folder, while the remote folder name is backgrounds.
 */
package com.design.studio.ui.editor.background.stock.model.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.google.firebase.firestore.Exclude;
import com.google.gson.annotations.SerializedName;
import files.FileUtils;

import com.design.studio.R;
import com.design.studio.ui.content.common.entity.DownloadableContent;
import com.design.studio.ui.editor.common.model.entity.ContentType;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StockBackground extends DownloadableContent implements Parcelable {
    /**
     * CREATOR rebuilds an instance by reading the fields in the same order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<StockBackground> CREATOR = new StockBackground.Creator();

    @SerializedName("collectionTitle")
    private final String collectionTitle;

    @SerializedName("collectionFolder")
    private final String collectionFolder;

    @SerializedName("name")
    private final String name;

    @SerializedName("type")
    private final int type;

    @SerializedName("ratio")
    private final String ratio;

    /**
     * transient keeps this out of Gson output and it is not parcelled either. The constructor sets
     * it again on every creation, including unparcelling.
     */
    private transient String modelType;

    public StockBackground(String collectionTitle, String collectionFolder, String name, int type, String ratio) {
        super(collectionTitle, collectionFolder, name, type, ratio, false, 32, null);
        Intrinsics.checkNotNullParameter(collectionTitle, "collectionTitle");
        Intrinsics.checkNotNullParameter(collectionFolder, "collectionFolder");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ratio, "ratio");
        this.collectionTitle = collectionTitle;
        this.collectionFolder = collectionFolder;
        this.name = name;
        this.type = type;
        this.ratio = ratio;
        this.modelType = StockBackground.class.getName();
    }

    // Defaults for parameters whose bit is set in mask
    public StockBackground(String collectionTitle, String collectionFolder, String name, int type, String ratio, int mask, DefaultConstructorMarker marker) {
        // Bit 2 blanks the collection folder, bit 4 blanks the name, and bit 8 puts in the IMAGE
        // type id. For example, mask 10 (2|8) blanks the folder and forces IMAGE, but keeps the
        // given name and ratio.
        this(collectionTitle, (mask & 2) != 0 ? "" : collectionFolder, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? ContentType.IMAGE.getId() : type, ratio);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Differs from downloadThumbAndRender only in passing true rather than false to the base
     * render call.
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
    @Exclude
    public File folder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return FileUtils.getFolder(context, "StockBackgrounds");
    }

    @Override
    public String getCollectionFolder() {
        return this.collectionFolder;
    }

    @Override
    public String getCollectionTitle() {
        return this.collectionTitle;
    }

    @Override
    public String getFolderName() {
        // This remote folder name is not the same as the local StockBackgrounds folder returned by
        // folder().
        return "backgrounds";
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getPlaceholderImageRes() {
        return R.drawable.ic_image_24;
    }

    @Override
    public String getRatio() {
        return this.ratio;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.collectionTitle);
        out.writeString(this.collectionFolder);
        out.writeString(this.name);
        out.writeInt(this.type);
        out.writeString(this.ratio);
    }

    public static final class Creator implements Parcelable.Creator<StockBackground> {
        @Override
        public final StockBackground createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads follow writeToParcel's order, and the int read in fourth place is the
            // type.
            return new StockBackground(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final StockBackground[] newArray(int size) {
            return new StockBackground[size];
        }
    }
}
