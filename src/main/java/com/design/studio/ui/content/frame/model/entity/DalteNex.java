/*
 * Represents one stock frame, a downloadable image with an aspect ratio plus editable display
 * settings: horizontal and vertical scale, opacity, and whether it is drawn below stickers. The
 * identity fields are passed to the base class, whose download routine renders the original or the
 * thumbnail. Only the display settings have setters. Parcelling writes every field and then the
 * color map, and the Creator reads them back in the same order, so a frame passed between
 * activities keeps its colors. Gson uses the annotated names.
 */
package com.design.studio.ui.content.frame.model.entity;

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

public final class DalteNex extends DownloadableContent implements Parcelable {
    /**
     * Holds the class name and is transient, so neither Gson by default nor Java serialization
     * stores it.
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
    @SerializedName("ratio")
    private final String ratio;
    /**
     * The scale, opacity and layering fields are mutable, unlike the identity fields, so the
     * editor can change them on an existing frame.
     */
    @SerializedName("scaleX")
    private float scaleX;
    @SerializedName("scaleY")
    private float scaleY;
    @SerializedName("opacity")
    private float opacity;
    @SerializedName("isBelowStickers")
    private boolean isBelowStickers;

    public static final Parcelable.Creator<DalteNex> CREATOR = new Creator();

    public DalteNex(DalteNex dalteNex) {
        this(dalteNex.getCollectionTitle(), dalteNex.getCollectionFolder(), dalteNex.getName(), dalteNex.getType(), dalteNex.getRatio(), dalteNex.scaleX, dalteNex.scaleY, dalteNex.opacity, dalteNex.isBelowStickers);
        // The source's color map is copied entry by entry after construction, because the main
        // constructor has no color parameter.
        for (Map.Entry entry : dalteNex.getColorMap().entrySet()) {
            ((Map) getColorMap()).put(entry.getKey(), entry.getValue());
        }
    }

    public DalteNex(String collectionTitle, String collectionFolder, String name, int type, String ratio, float scaleX, float scaleY, float opacity, boolean isBelowStickers) {
        // Unlike a decorator, a frame passes its ratio to the base class.
        super(collectionTitle, collectionFolder, name, type, ratio, false, 32, null);
        this.collectionTitle = collectionTitle;
        this.collectionFolder = collectionFolder;
        this.name = name;
        this.type = type;
        this.ratio = ratio;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.opacity = opacity;
        this.isBelowStickers = isBelowStickers;
        this.modelType = DalteNex.class.getName();
    }

    /**
     * Uses the default value for each argument whose bit is set in {@code mask}.
     */
    public DalteNex(String collectionTitle, String collectionFolder, String name, int type, String ratio, float scaleX, float scaleY, float opacity, boolean isBelowStickers, int mask, DefaultConstructorMarker marker) {
        // Bit 2 blanks the folder and bit 4 blanks the name. Bit 8 picks the IMAGE id, bits 32, 64
        // and 128 reset scaleX, scaleY and opacity to 1.0, and bit 256 clears the below-stickers
        // flag. Title and ratio are always kept. For example, mask 96 (32|64) resets both scales
        // and keeps everything else.
        this(collectionTitle, (mask & 2) != 0 ? "" : collectionFolder, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? ContentType.IMAGE.getId() : type, ratio, (mask & 32) != 0 ? 1.0f : scaleX, (mask & 64) != 0 ? 1.0f : scaleY, (mask & 128) != 0 ? 1.0f : opacity, (mask & 256) != 0 ? false : isBelowStickers);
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

    @Override
    public String getRatio() {
        return this.ratio;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    public final float getOpacity() {
        return this.opacity;
    }

    public final boolean isBelowStickers() {
        return this.isBelowStickers;
    }

    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public final void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public final void setBelowStickers(boolean isBelowStickers) {
        this.isBelowStickers = isBelowStickers;
    }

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
        // The local cache folder is "StockBackgrounds", while getFolderName below reports "frames"
        // for the remote side.
        return FileUtils.getFolder(context, "StockBackgrounds");
    }

    @Override
    public String getFolderName() {
        return "frames";
    }

    @Override
    public int getPlaceholderImageRes() {
        return com.design.studio.R.drawable.ic_image_24;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.collectionTitle);
        out.writeString(this.collectionFolder);
        out.writeString(this.name);
        out.writeInt(this.type);
        out.writeString(this.ratio);
        out.writeFloat(this.scaleX);
        out.writeFloat(this.scaleY);
        out.writeFloat(this.opacity);
        // Parcel has no boolean writer here, so the flag is stored as 1 or 0 and read back as a
        // value other than zero.
        out.writeInt(this.isBelowStickers ? 1 : 0);
        // The color map is written last, after the constructor fields, because the Creator can
        // only fill it once the object exists.
        out.writeMap(getColorMap());
    }

    public static final class Creator implements Parcelable.Creator<DalteNex> {
        @Override
        public final DalteNex createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            DalteNex dalteNex = new DalteNex(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0);
            // Fills the new object's own color map in place. The class loader lets map values that
            // are custom types be read back.
            parcel.readMap((Map) dalteNex.getColorMap(), DalteNex.class.getClassLoader());
            return dalteNex;
        }

        @Override
        public final DalteNex[] newArray(int i) {
            return new DalteNex[i];
        }
    }
}
