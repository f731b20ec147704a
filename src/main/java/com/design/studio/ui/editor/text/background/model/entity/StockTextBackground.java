/*
 * A downloadable text background described by collection title, collection folder, file name,
 * content type id and aspect ratio. It is read by Gson through the SerializedName keys and carried
 * between Android components as a Parcelable. Downloading and rendering into an ImageView are
 * inherited from DownloadableContent. This class supplies the local storage folder, the remote
 * folder name and the placeholder drawable, and picks the original or the thumbnail through a
 * boolean. writeToParcel and Creator must use the same field order.
 */
package com.design.studio.ui.editor.text.background.model.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.design.studio.R;
import com.design.studio.ui.content.common.entity.DownloadableContent;
import com.design.studio.ui.editor.common.model.entity.ContentType;

import java.io.File;

import com.google.firebase.firestore.Exclude;

import com.google.gson.annotations.SerializedName;

import files.FileUtils;

public final class StockTextBackground extends DownloadableContent implements Parcelable {
    /**
     * Rebuilds instances through the public five-argument constructor, so modelType is set again
     * after unparcelling.
     */
    public static final Parcelable.Creator<StockTextBackground> CREATOR = new Creator();
    @SerializedName("collectionFolder")
    private final String collectionFolder;
    @SerializedName("collectionTitle")
    private final String collectionTitle;
    @SerializedName("name")
    private final String name;
    @SerializedName("ratio")
    private final String ratio;
    @SerializedName("type")
    private final int type;
    /**
     * Transient, so Gson neither reads nor writes it, and it is not parcelled. Every constructor
     * path sets it to this class's name.
     */
    private transient String modelType;

    public StockTextBackground(String collectionTitle, String collectionFolder, String name, int type, String ratio) {
        super(collectionTitle, collectionFolder, name, type, ratio, false, 32, null);
        this.collectionTitle = collectionTitle;
        this.collectionFolder = collectionFolder;
        this.name = name;
        this.type = type;
        this.ratio = ratio;
        this.modelType = StockTextBackground.class.getName();
    }

	/**
	 * Copies field by field through the getters, so the result is a separate instance with its own
	 * modelType.
	 */
	public StockTextBackground(StockTextBackground stock) {
        this(stock.getCollectionTitle(), stock.getCollectionFolder(), stock.getName(), stock.getType(), stock.getRatio());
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
    public String getName() {
        return this.name;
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
    public void writeToParcel(Parcel out, int pt) {
        // Order here is title, folder, name, type, ratio; createFromParcel reads in exactly this
        // order, so the two must change together.
        out.writeString(this.collectionTitle);
        out.writeString(this.collectionFolder);
        out.writeString(this.name);
        out.writeInt(this.type);
        out.writeString(this.ratio);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written to the parcel.
        return 0;
    }

    public final void downloadOriginalAndRender(Context context, ImageView imageView) {
        // The boolean tells downloadAndRender to fetch the full file; the thumbnail variant below
        // passes false.
        downloadAndRender(context, imageView, true);
    }

    public final void downloadThumbAndRender(Context context, ImageView imageView) {
        downloadAndRender(context, imageView, false);
    }

    @Override
    @Exclude
    public File folder(Context context) {
        // Local files live in the shared "StockBackgrounds" folder from FileUtils.
        return FileUtils.getFolder(context, "StockBackgrounds");
    }

    @Override
    public String getFolderName() {
        // Remote folder segment for this content, separate from the local folder above.
        return "text-bg";
    }

    @Override
    public int getPlaceholderImageRes() {
        return R.drawable.text_background_placeholder;
    }

    /**
     * Uses default values for the arguments whose bits are set in {@code i2}.
     */
    public StockTextBackground(String str, String str2, String str3, int i, String str4, int i2, DefaultConstructorMarker eVar) {
        // Example: i2 = 6 sets bits 2 and 4, so folder and name become "" while type and ratio are
        // kept. With i2 = 24, type becomes ContentType.IMAGE's id (1) and ratio becomes "1x1". The
        // title is always taken as passed.
        this(str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) != 0 ? ContentType.IMAGE.getId() : i, (i2 & 16) != 0 ? "1x1" : str4);
    }

    public static final class Creator implements Parcelable.Creator<StockTextBackground> {
        @Override
        public final StockTextBackground createFromParcel(Parcel parcel) {
            return new StockTextBackground(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final StockTextBackground[] newArray(int i) {
            return new StockTextBackground[i];
        }
    }
}
