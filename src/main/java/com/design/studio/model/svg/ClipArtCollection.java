/*
 * Parcelable description of a clip art collection: a title, a storage folder, vector and image
 * counts, availability, free and new flags, and a sort priority. The main constructor checks that
 * title and folder are non-null, so the no-arg and mask constructors put empty strings in their
 * place. getFirebaseFolder picks the folder, or the title when the folder is empty. writeToParcel
 * and Creator.createFromParcel must keep the same field order, with booleans carried as ints.
 */
package com.design.studio.model.svg;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
public final class ClipArtCollection implements Parcelable {
    private final String title;
    private String folder;
    private final int vectors;
    private final int images;
    private boolean isAvailable;
    private boolean isFree;
    private int priority;
    private boolean isNew;

    public ClipArtCollection() {
        // Mask 255 sets all eight bits, giving title "", folder "", 0 vectors, 0 images, available
        // true, free false, priority 0 and isNew false; the nulls passed here are replaced before
        // the non-null checks run.
        this(null, null, 0, 0, false, false, 0, false, 255, null);
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getVectors() {
        return this.vectors;
    }


    public final int getImages() {
        return this.images;
    }

    /**
     * Example: folder "" with title "Animals" gives "Animals", while folder "animals2" gives
     * "animals2".
     */
    public final String getFirebaseFolder() {
        CharSequence folderText = this.folder;
        return (((folderText.length() > 0 ? 1 : 0) != 0) ? this.folder : this.title);
    }


    public final String getFolder() {
        return this.folder;
    }

    public final void setFolder(String folder) {
        // Rejects null so that getFirebaseFolder can always call length() on the folder.
        Intrinsics.checkNotNullParameter(folder, "<set-?>");
        this.folder = folder;
    }


    public final boolean isAvailable() {
        return this.isAvailable;
    }

    public final void setAvailable(boolean z) {
        this.isAvailable = z;
    }


    public final boolean isFree() {
        return this.isFree;
    }

    public final void setFree(boolean z) {
        this.isFree = z;
    }


    public final int getPriority() {
        return this.priority;
    }

    public final void setPriority(int i) {
        this.priority = i;
    }


    public final boolean isNew() {
        return this.isNew;
    }

    public final void setNew(boolean z) {
        this.isNew = z;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public String toString() {
        return StringsKt.trimMargin(
                "\"" + this.title + " \n            folder: " + this.folder + "\n            vectors: " + this.vectors + "\n            images: " + this.images + "\n            priority: " + this.priority, "|");
    }

    public ClipArtCollection(String title, String folder, int vectors, int images, boolean isAvailable, boolean isFree, int priority, boolean isNew) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(folder, "folder");

        this.title = title;
        this.folder = folder;
        this.vectors = vectors;
        this.images = images;
        this.isAvailable = isAvailable;
        this.isFree = isFree;
        this.priority = priority;
        this.isNew = isNew;
    }


    // Default-argument constructor: each set bit in mask selects the default for that parameter.
    public ClipArtCollection(String title, String folder, int vectors, int images, boolean isAvailable,
                             boolean isFree, int priority, boolean isNew, int mask, DefaultConstructorMarker marker) {
        // Bit map: 1 title, 2 folder, 4 vectors, 8 images, 0x10 isAvailable (default true), 0x20
        // isFree, 0x40 priority, 0x80 isNew. Example: mask 0x12 keeps the given title and counts
        // but uses folder "" and isAvailable true.
        this((mask & 1) != 0 ? "" : title, (mask & 2) == 0 ? folder : "", (mask & 4) != 0 ? 0 : vectors,
                (mask & 8) != 0 ? 0 : images, (mask & 0x10) != 0 ? true : isAvailable,
                (mask & 0x20) != 0 ? false : isFree, (mask & 0x40) != 0 ? 0 : priority,
                (mask & 0x80) == 0 ? isNew : false);
    }



    @Override
    public void writeToParcel(Parcel out,  int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.folder);
        out.writeInt(this.vectors);
        out.writeInt(this.images);
        // Booleans are written as 1 or 0, and the Creator reads any nonzero int as true.
        out.writeInt(this.isAvailable ? 1 : 0);
        out.writeInt(this.isFree ? 1 : 0);
        out.writeInt(this.priority);
        out.writeInt(this.isNew ? 1 : 0);
    }

    public static final Parcelable.Creator<ClipArtCollection> CREATOR = new ClipArtCollection.Creator();

    public static final class Creator implements Parcelable.Creator<ClipArtCollection> {
        @Override
        public final ClipArtCollection createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel writes; a null string read from the parcel fails
            // the constructor's title or folder check.
            return new ClipArtCollection(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0
                    );
        }

        @Override
        public final ClipArtCollection[] newArray( int i) {
            return new ClipArtCollection[i];
        }
    }
}
