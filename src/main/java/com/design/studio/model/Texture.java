/*
 * Describes one texture image by a category and an index, and maps it to three locations: a
 * relative path under textures/, an Android asset URI built from that path for thumbnails, and a
 * file in the app's textures folder whose existence marks it as downloaded. Instances are
 * immutable and are passed between components as Parcelables, written and read as category then
 * index.
 */
package com.design.studio.model;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import files.FileUtils;

import java.io.File;

public final class Texture implements Parcelable {

    private final String category;
    private final int index;

    public static final Parcelable.Creator<Texture> CREATOR = new Texture.Creator();

    public Texture(String category, int index) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.index = index;
    }

    public final String getCategory() {
        return category;
    }

    public final int getIndex() {
        return index;
    }

    /**
     * The relative path that the asset URI builds on; category "wood" with index 3 gives
     * textures/wood/3.jpg.
     */
    public final String getFirePath() {
        return "textures/" + category + '/' + index + ".jpg";
    }

    /**
     * Prefixing the asset scheme turns the relative path into a URI that reads the image bundled
     * in the app's assets.
     */
    public final String getThumbnail() {
        return "file:///android_asset/" + getFirePath();
    }

    public final Uri getThumbnailUri() {
        Uri uri = Uri.parse(getThumbnail());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(thumbnail)");
        return uri;
    }

    /**
     * Builds the local copy's path from the textures folder, a subfolder named after the category
     * and a file named index plus .jpg; null comes back when either folder lookup yields null.
     */
    public final String path(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File drawingPath = FileUtils.getFolder(context, "textures");
        if (drawingPath != null) {
            File dir = FileUtils.subFolder(drawingPath, category);
            if (dir != null) {
                File nFile = FileUtils.childFile(dir, index + ".jpg", false);
                return nFile.getPath();
            }
        }
        return null;
    }

    /**
     * A null path counts as not downloaded, so callers get false rather than an exception.
     */
    public final boolean isDownloaded(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String it = path(context);
        if (it != null) {
            return new File(it).exists();
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(category);
        out.writeInt(index);
    }

    public static final class Creator implements Parcelable.Creator<Texture> {
        @Override
        public final Texture createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the same order writeToParcel writes; swapping the two reads would mix up
            // category and index.
            return new Texture(parcel.readString(), parcel.readInt());
        }

        @Override
        public final Texture[] newArray(int size) {
            return new Texture[size];
        }
    }
}
