/*
 * Parcelable description of a font stored in the app assets, holding a display name, sample text
 * and asset path. typeface loads the font on demand. Only name may be null; the setters and
 * constructor reject null for the other two.
 */
package com.design.studio.model;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Font implements Parcelable {
    private String name;

    private String sampleText;

    private String path;

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getSampleText() {
        return this.sampleText;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setSampleText(String sampleText) {
        Intrinsics.checkNotNullParameter(sampleText, "<set-?>");
        this.sampleText = sampleText;
    }

    /**
     * Loads a Typeface from the asset path on every call. The path is relative to the assets root,
     * and the context supplies the AssetManager.
     */
    public final Typeface typeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), this.path);
    }

    /**
     * Writes name, sampleText and path in that order, and Creator.createFromParcel reads the same
     * three strings back in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        parcel.writeString(this.sampleText);
        parcel.writeString(this.path);
    }

    public static final Parcelable.Creator<Font> CREATOR = new Creator();

    /**
     * Builds a font from its path alone, with empty strings for both name and sample text.
     */
    public Font(String path) {
        this("", "", path);
    }

    public Font(String name, String sampleText, String path) {
        Intrinsics.checkNotNullParameter(sampleText, "sampleText");
        Intrinsics.checkNotNullParameter(path, "path");
        this.name = name;
        this.sampleText = sampleText;
        this.path = path;
    }

    public static final class Creator implements Parcelable.Creator<Font> {
        @Override
        public final Font createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Font(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Font[] newArray(int i) {
            return new Font[i];
        }
    }

    /**
     * Bit 1 defaults name to null and bit 2 defaults sampleText to "", while path has no default.
     * So unlike Font(path), a masked default leaves the name null.
     */
    public Font(String name, String sampleText, String path, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? "" : sampleText, path);
    }
}
