/*
 * Describes one downloadable design template: where its files live under the app's files
 * directory, its price tier, whether it is available and its aspect ratio. Path helpers join the
 * files directory with templatePath to locate the board.json metadata and the thumb.jpg thumbnail,
 * and isDownloaded checks for the metadata file. getWidth and getHeight scale a size by the "w:h"
 * ratio string. The object is passed between components as a Parcelable, with writeToParcel and
 * Creator handling the fields in the same order, and getters marked @Exclude are left out of
 * Firestore mapping.
 */
package com.design.studio.ui.home.template.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.design.studio.R;

import files.FileUtils;

import com.google.firebase.firestore.Exclude;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class Template implements Parcelable {
    private final String color;
    private final long downloads;
    private String firebaseDocRef;
    private final long id;
    private boolean isAvailable;
    private ContentPriceType priceType;
    private int priority;
    /**
     * Aspect ratio written as "width:height", e.g. "16:9". getWidth and getHeight need exactly
     * these two numeric parts.
     */
    private String ratio;
    private final String templatePath;
    public static final Companion Companion = new Companion(null);
    public static final String THUMB_NAME = "thumb.jpg";
    public static final Parcelable.Creator<Template> CREATOR = new Creator();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator<Template> {
        @Override
        public final Template createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields in exactly the order writeToParcel writes them. The price type
            // travels as its enum name, so valueOf throws if that name is not a ContentPriceType
            // constant.
            return new Template(parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, ContentPriceType.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
        }

        @Override
        public final Template[] newArray(int i) {
            return new Template[i];
        }
    }

    public Template() {
        // Mask 511 sets all nine default bits, giving id 0, downloads 0, priority 0, an empty
        // path, no doc ref, not available, PRO, ratio "1:1" and no color. Firestore's object
        // mapping needs a no-argument constructor like this one.
        this(0L, 0L, 0, null, null, false, null, null, null, 511, null);
    }

    /**
     * templatePath, priceType and ratio are checked and throw on null; firebaseDocRef and color
     * may be null.
     */
    public Template(long id, long downloads, int priority, String templatePath, String firebaseDocRef, boolean isAvailable, ContentPriceType priceType, String ratio, String color) {
        Intrinsics.checkNotNullParameter(templatePath, "templatePath");
        Intrinsics.checkNotNullParameter(priceType, "priceType");
        Intrinsics.checkNotNullParameter(ratio, "ratio");
        this.id = id;
        this.downloads = downloads;
        this.priority = priority;
        this.templatePath = templatePath;
        this.firebaseDocRef = firebaseDocRef;
        this.isAvailable = isAvailable;
        this.priceType = priceType;
        this.ratio = ratio;
        this.color = color;
    }

    private final String directory(Context context) {
        String strAbsolutePath;
        // Returns the absolute files directory, or an empty string when there is no context. In
        // that case every joined path starts at "/", such as "/<templatePath>/board.json".
        File root = context != null ? context.getFilesDir() : null;
        if (root != null && (strAbsolutePath = root.getAbsolutePath()) != null) {
            return strAbsolutePath;
        }
        return "";
    }

    @Exclude
    public final File createMetadataFile(Context context) {
        // Resolves the template folder through FileUtils.getDirectory; when that yields null, no
        // metadata file is returned.
        File fileJ = FileUtils.getDirectory(directory(context) + '/' + this.templatePath);
        if (fileJ != null) {
            return FileUtils.childFile(fileJ, "board.json", true);
        }
        return null;
    }

    @Exclude
    public final File createThumbnailFile(Context context) {
        File fileJ = FileUtils.getDirectory(directory(context) + '/' + this.templatePath);
        if (fileJ != null) {
            return FileUtils.childFile(fileJ, THUMB_NAME, true);
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getColor() {
        return this.color;
    }

    public final long getDownloads() {
        return this.downloads;
    }

    public final String getFirebaseDocRef() {
        return this.firebaseDocRef;
    }

    public final int getHeight(int i) {
        // Height for a given width. Ratio "16:9" with 1600 gives 9/16*1600 = 900. The result is
        // cut toward zero, so "3:4" with 100 gives 133.
        Iterable iterable = StringsKt.split(this.ratio, new String[]{":"}, false, 0);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Float.valueOf(Float.parseFloat((String) it.next())));
        }
        List list = (List) arrayList;
        if (list.isEmpty()) {
            return i;
        }
        return (int) (((Number) list.get(1)).floatValue() / ((Number) list.get(0)).floatValue() * i);
    }

    public final long getId() {
        return this.id;
    }

    @Exclude
    public final File getMetaDataFile(Context context) {
        return FileUtils.toFileOrNull(directory(context) + '/' + getMetadataPath());
    }

    @Exclude
    public final String getMetaDataFilePath(Context context) {
        return directory(context) + '/' + getMetadataPath();
    }

    /**
     * Path relative to the files directory. getMetaDataFilePath prefixes it with
     * directory(context), and getMetaDataFile turns that into a File.
     */
    public final String getMetadataPath() {
        return this.templatePath + "/board.json";
    }

    public final ContentPriceType getPriceType() {
        return this.priceType;
    }

    @Exclude
    public final int getPriceTypeIcon() {
        // Any tier other than PRO, FREE included, gets the watch-ad icon.
        return this.priceType == ContentPriceType.PRO ? R.drawable.ic_premium : R.drawable.ic_watch_ad;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getRatio() {
        return this.ratio;
    }

    public final String getTemplatePath() {
        return this.templatePath;
    }

    @Exclude
    public final String getThumbnailFilePath(Context context) {
        return directory(context) + '/' + getThumbnailPath();
    }

    @Exclude
    public final String getThumbnailPath() {
        return this.templatePath + '/' + THUMB_NAME;
    }

    public final int getWidth(int i) {
        // Width for a given height, the inverse of getHeight: "4:3" with 300 gives 4/3*300 = 400,
        // cut to an int.
        Iterable iterable = StringsKt.split(this.ratio, new String[]{":"}, false, 0);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Float.valueOf(Float.parseFloat((String) it.next())));
        }
        List list = (List) arrayList;
        if (list.isEmpty()) {
            return i;
        }
        return (int) ((((Number) list.get(0)).floatValue() / ((Number) list.get(1)).floatValue()) * i);
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }

    public final boolean isDownloaded(Context context) {
        // Counts as downloaded once board.json exists in the template folder; the thumbnail is
        // checked separately by isThumbnailDownloaded.
        File fileY0 = FileUtils.toFileOrNull(getMetaDataFilePath(context));
        return fileY0 != null && fileY0.exists();
    }

    @Exclude
    public final boolean isFree() {
        return this.priceType == ContentPriceType.FREE;
    }

    @Exclude
    public final boolean isFreeByAd() {
        return this.priceType == ContentPriceType.FREE_BY_AD;
    }

    @Exclude
    public final boolean isPremium() {
        return this.priceType == ContentPriceType.PRO;
    }

    @Exclude
    public final boolean isThumbnailDownloaded(Context context) {
        File fileY0 = FileUtils.toFileOrNull(getThumbnailFilePath(context));
        return fileY0 != null && fileY0.exists();
    }

    public final void setAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public final void setFirebaseDocRef(String firebaseDocRef) {
        this.firebaseDocRef = firebaseDocRef;
    }

    public final void setPriceType(ContentPriceType priceType) {
        Intrinsics.checkNotNullParameter(priceType, "<set-?>");
        this.priceType = priceType;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setRatio(String ratio) {
        Intrinsics.checkNotNullParameter(ratio, "<set-?>");
        this.ratio = ratio;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This field order is the contract with Creator.createFromParcel, so adding or moving a
        // field means changing both.
        out.writeLong(this.id);
        out.writeLong(this.downloads);
        out.writeInt(this.priority);
        out.writeString(this.templatePath);
        out.writeString(this.firebaseDocRef);
        out.writeInt(this.isAvailable ? 1 : 0);
        out.writeString(this.priceType.name());
        out.writeString(this.ratio);
        out.writeString(this.color);
    }

    public Template(long id, long downloads, int priority, String templatePath, String firebaseDocRef, boolean isAvailable, ContentPriceType priceType, String ratio, String color, int mask, DefaultConstructorMarker marker) {
        // Each mask bit swaps one argument for its default: 1 id 0, 2 downloads 0, 4 priority 0, 8
        // templatePath "", 16 firebaseDocRef null, 32 isAvailable false, 64 priceType PRO, 128
        // ratio "1:1", 256 color null. For example, mask 192 keeps the first six arguments and
        // defaults priceType and ratio.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? 0L : downloads, (mask & 4) != 0 ? 0 : priority, (mask & 8) != 0 ? "" : templatePath, (mask & 16) != 0 ? null : firebaseDocRef, (mask & 32) != 0 ? false : isAvailable, (mask & 64) != 0 ? ContentPriceType.PRO : priceType, (mask & 128) != 0 ? "1:1" : ratio, (mask & 256) != 0 ? null : color);
    }
}
