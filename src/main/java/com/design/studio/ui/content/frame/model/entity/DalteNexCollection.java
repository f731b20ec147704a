/*
 * Holds one content collection's metadata and carries it across Android Parcels. The title,
 * folder, vector and image counts and priority are final, while the availability and free flags,
 * ratio and tags can be changed after construction. writeToParcel and the nested Creator must read
 * and write the same fields in the same order. The no-argument constructor goes through the masked
 * constructor to take every default.
 */
package com.design.studio.ui.content.frame.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class DalteNexCollection implements Parcelable {
    /**
     * Android's parcel machinery looks up this field by the name CREATOR, so it has to stay
     * public, static and final.
     */
    public static final Parcelable.Creator<DalteNexCollection> CREATOR = new DalteNexCollection.Creator();
    private final String title;
    private final String folder;
    private final int vectors;
    private final int images;
    private final int priority;
    private boolean isAvailable;
    private boolean isFree;
    private String ratio;
    private List<String> tags;

    public DalteNexCollection(String title, String folder, int vectors, int images, int priority,
            boolean isAvailable, boolean isFree, String ratio, List<String> tags) {
        super();
        this.title = title;
        this.folder = folder;
        this.vectors = vectors;
        this.images = images;
        this.priority = priority;
        this.isAvailable = isAvailable;
        this.isFree = isFree;
        this.ratio = ratio;
        this.tags = tags;
    }

    // Applies the default value of every argument whose bit is set in the mask
    public DalteNexCollection(String title, String folder, int vectors, int images, int priority,
            boolean isAvailable, boolean isFree, String ratio, List<String> tags, int mask,
            DefaultConstructorMarker marker) {
        // Each bit picks one default, from 0x1 for title up to 0x100 for tags. For example, mask
        // 0x81 (129) replaces only the title with "" and the ratio with "1x1" and keeps every
        // other passed value. The marker argument is ignored.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? null : folder, (mask & 4) != 0 ? 0 : vectors,
                (mask & 8) != 0 ? 0 : images, (mask & 0x10) != 0 ? 0 : priority,
                (mask & 0x20) != 0 ? false : isAvailable, (mask & 0x40) != 0 ? false : isFree,
                (mask & 0x80) != 0 ? "1x1" : ratio, (mask & 0x100) != 0 ? new ArrayList<String>() : tags);
    }

    public final String getTitle() {
        return title;
    }

    public final String getFolder() {
        return folder;
    }

    public final int getVectors() {
        return vectors;
    }

    public final int getImages() {
        return images;
    }

    public final int getPriority() {
        return priority;
    }

    public final boolean isAvailable() {
        return isAvailable;
    }

    public final void setAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public final boolean isFree() {
        return isFree;
    }

    public final void setFree(boolean isFree) {
        this.isFree = isFree;
    }

    public final String getRatio() {
        return ratio;
    }

    public final void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final void setTags(List<String> tags) {
        this.tags = tags;
    }

    // Falls back to the title when no folder is set
    public final String getFirebaseFolder() {
        // With folder null and title "Summer" this returns "Summer". An empty folder string is
        // returned as it is, because only null triggers the fallback.
        String folder = this.folder;
        return folder == null ? title : folder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order is the wire format. If a field is added, removed or moved here without
        // the same change in createFromParcel, every later value is read into the wrong slot. The
        // booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        out.writeString(title);
        out.writeString(folder);
        out.writeInt(vectors);
        out.writeInt(images);
        out.writeInt(priority);
        out.writeInt(isAvailable ? 1 : 0);
        out.writeInt(isFree ? 1 : 0);
        out.writeString(ratio);
        out.writeStringList(tags);
    }

    @Override
    public String toString() {
        return StringsKt.trimMargin("\"" + title + " \n            vectors: " + vectors + "\n            images: "
                + images + "\n            available: " + isAvailable + "\n            free: " + isFree, "|");
    }

    public DalteNexCollection() {
        // 511 is 0x1FF, so all nine bits are set and every passed argument is discarded. The
        // result has title "", folder null, zero counts and priority, both flags false, ratio
        // "1x1" and a new empty tag list.
        this(null, null, 0, 0, 0, false, false, null, null, 511, null);
    }

    public static final class Creator implements Parcelable.Creator<DalteNexCollection> {
        @Override
        public final DalteNexCollection createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, which is why these sequential reads land on
            // the right constructor parameters.
            return new DalteNexCollection(parcel.readString(), parcel.readString(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public final DalteNexCollection[] newArray(int size) {
            return new DalteNexCollection[size];
        }
    }
}
