/*
 * Parcelable, Gson-mapped color value made of a name, a list of ARGB color codes, a gradient type
 * and a gradient Orientation. Equality and hashing look only at the name and the codes.
 * Kotlin-style default constructors fill missing fields through a bit mask.
 * Creator.createFromParcel reads back, field by field, the Parcel layout that writeToParcel
 * writes.
 */
package com.design.studio.model;

import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import common.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;

@Keep
public final class Colorx implements Parcelable {
    @SerializedName("name")
    private String name;
    /**
     * Kept in order, and getFirst and getLast read its two ends. getCodes returns this same list,
     * so changes made through it alter the results of equals and hashCode.
     */
    @SerializedName("codes")
    private ArrayList<Integer> codes;
    @SerializedName("gradientType")
    private int gradientType;
    @SerializedName("orientation")
    private Orientation orientation;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<Colorx> CREATOR = new Creator();
    /**
     * Mask 12 sets bits 4 and 8, so these constants get gradientType 0 and Orientation.TOP_BOTTOM,
     * not the null passed in. -1 is 0xFFFFFFFF and -16777216 is 0xFF000000.
     */
    public static final Colorx WHITE = new Colorx("white", CollectionsKt.arrayListOf(-1), 0, null, 12, null);
    public static final Colorx BLACK = new Colorx("black", CollectionsKt.arrayListOf(-16777216), 0, null, 12, null);
    public static final Colorx TRANSPARENT = new Colorx("transparent", CollectionsKt.arrayListOf(0), 0, null, 12, null);

    /**
     * Mask 15 defaults all four fields: an empty name, an empty code list, gradientType 0 and
     * TOP_BOTTOM.
     */
    public Colorx() {
        this(null, null, 0, null, 15, null);
    }

    public Colorx(String name, ArrayList<Integer> codes, int gradientType, Orientation orientation) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(codes, "codes");
        this.name = name;
        this.codes = codes;
        this.gradientType = gradientType;
        this.orientation = orientation;
    }

    /**
     * Codes are compared pairwise in order after a size check, so [a, b] and [b, a] differ.
     * gradientType and orientation are ignored, so gradients that differ only in direction are
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Colorx)) {
            return false;
        }
        Colorx cx = (Colorx) obj;
        if (this.codes.size() != cx.codes.size()) {
            return false;
        }
        List<Pair<Integer, Integer>> pairs = CollectionsKt.zip(this.codes, cx.codes);
        for (Pair<Integer, Integer> pair : pairs) {
            if (pair.getFirst().intValue() != pair.getSecond().intValue()) {
                return false;
            }
        }
        if (!Intrinsics.areEqual(this.name, cx.name)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same two fields as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return (31 * this.codes.hashCode()) + (this.name != null ? this.name.hashCode() : 0);
    }

    public final ArrayList<Integer> getCodes() {
        return this.codes;
    }

    /**
     * An empty list yields 0, the same value as the TRANSPARENT code.
     */
    public final int getFirst() {
        if (!this.codes.isEmpty()) {
            return this.codes.get(0).intValue();
        }
        return 0;
    }

    public final int getGradientType() {
        return this.gradientType;
    }

    public final int getLast() {
        if (this.codes.isEmpty()) {
            return 0;
        }
        return CollectionsKt.last(this.codes).intValue();
    }

    public final String getName() {
        return this.name;
    }

    public final Orientation getOrientation() {
        return this.orientation;
    }

    public final void setCodes(ArrayList<Integer> codes) {
        Intrinsics.checkNotNullParameter(codes, "<set-?>");
        this.codes = codes;
    }

    public final void setGradientType(int gradientType) {
        this.gradientType = gradientType;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    /**
     * Writes the name, the code count, each code and gradientType, then a 0/1 flag followed by the
     * Orientation enum name when the flag is 1. Creator.createFromParcel must read in exactly this
     * order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        ArrayList<Integer> arrayList = this.codes;
        parcel.writeInt(arrayList.size());
        Iterator<Integer> it = arrayList.iterator();
        while (it.hasNext()) {
            parcel.writeInt(it.next().intValue());
        }
        parcel.writeInt(this.gradientType);
        Orientation orientation = this.orientation;
        if (orientation == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(orientation.name());
    }

    /**
     * Each mask bit replaces one argument with its default: bit 1 gives name "", bit 2 a new empty
     * list, bit 4 gradientType 0 and bit 8 TOP_BOTTOM.
     */
    public Colorx(String name, ArrayList codes, int gradientType, Orientation orientation, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? new ArrayList() : codes, (mask & 4) != 0 ? 0 : gradientType, (mask & 8) != 0 ? Orientation.TOP_BOTTOM : orientation);
    }

    public static final class Creator implements Parcelable.Creator<Colorx> {
        @Override
        public final Colorx createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            int size = parcel.readInt();
            ArrayList<Integer> arrayList = new ArrayList<>(size);
            int i = 0;
            while (i != size) {
                arrayList.add(Integer.valueOf(parcel.readInt()));
                i++;
            }
            int gradientType = parcel.readInt();
            // Flag 0 restores a null orientation. Otherwise Orientation.valueOf resolves the
            // stored enum name.
            Orientation orientation = parcel.readInt() == 0 ? null : Orientation.valueOf(parcel.readString());
            return new Colorx(name, arrayList, gradientType, orientation);
        }

        @Override
        public final Colorx[] newArray(int i) {
            return new Colorx[i];
        }
    }

    public static final class Companion {
        public final Colorx getBLACK() {
            return Colorx.BLACK;
        }

        public final Colorx getTRANSPARENT() {
            return Colorx.TRANSPARENT;
        }

        public final Colorx getWHITE() {
            return Colorx.WHITE;
        }

        /**
         * Wraps one color int as a flat color named "Single Color" with the default TOP_BOTTOM
         * orientation.
         */
        public final Colorx wrap(int i) {
            return new Colorx("Single Color", CollectionsKt.arrayListOf(Integer.valueOf(i)), 0, null, 12, null);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
