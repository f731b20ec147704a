/*
 * Parcelable shadow settings: blur radius, x and y offsets, and an ARGB color int. New values,
 * copies and parcel reads all pass through the four-argument constructor, which replaces a zero
 * radius. Companion.getDEFAULT returns a fixed preset. The no-argument constructor uses values
 * equal to DEFAULT_RADIUS, DEFAULT_X, DEFAULT_Y and DEFAULT_COLOR.
 */
package com.design.studio.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Shadow implements Parcelable {
    private float radius;
    private float dx;
    private float dy;
    private int color;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final float MAX_DISTANCE = 100.0f;
    public static final int DEFAULT_ALPHA = 1;
    public static final float DEFAULT_RADIUS = 1.0f;
    public static final float DEFAULT_X = 0.0f;
    public static final float DEFAULT_Y = 0.0f;
    public static final int DEFAULT_COLOR = -16777216;
    /**
     * Preset returned by Companion.getDEFAULT, with radius 15 and offsets of 10 on each axis.
     */
    private static final Shadow DEFAULT = new Shadow(15.0f, 10.0f, 10.0f, -65536);

    public static final Parcelable.Creator<Shadow> CREATOR = new Creator();

    public Shadow() {
        this(0.0f, 0.0f, 0.0f, 0, 15, (DefaultConstructorMarker) null);
    }

    public Shadow(float radius, float dx, float dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
        // A zero radius is replaced by a tiny positive one.
        if (this.radius == 0.0f) {
            this.radius = 0.0001f;
        }
    }

    public final int getColor() {
        return this.color;
    }

    public final float getDx() {
        return this.dx;
    }

    public final float getDy() {
        return this.dy;
    }

    public final float getRadius() {
        return this.radius;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setDx(float dx) {
        this.dx = dx;
    }

    public final void setDy(float dy) {
        this.dy = dy;
    }

    /**
     * Stores the value as given, because the zero substitution runs only when a Shadow is
     * constructed.
     */
    public final void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * Writes radius, dx, dy and color, and createFromParcel passes them back in that order to the
     * main constructor. A radius of 0 set through setRadius therefore arrives as 0.0001.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeFloat(this.radius);
        parcel.writeFloat(this.dx);
        parcel.writeFloat(this.dy);
        parcel.writeInt(this.color);
    }

    public static final class Creator implements Parcelable.Creator<Shadow> {
        @Override
        public final Shadow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Shadow(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt());
        }

        @Override
        public final Shadow[] newArray(int i) {
            return new Shadow[i];
        }
    }

    /**
     * Copies through the main constructor, so the copy is independent and any zero radius is
     * replaced there as well.
     */
    public Shadow(Shadow shadow) {
        this(shadow.radius, shadow.dx, shadow.dy, shadow.color);
    }

    /**
     * Mask bits 1, 2, 4 and 8 default the radius to 1, dx and dy to 0, and the color to -16777216.
     * Mask 15 from Shadow() defaults all four.
     */
    public Shadow(float radius, float dx, float dy, int color, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1.0f : radius, (mask & 2) != 0 ? 0.0f : dx, (mask & 4) != 0 ? 0.0f : dy, (mask & 8) != 0 ? -16777216 : color);
    }

    public static final class Companion {
        public final Shadow getDEFAULT() {
            return Shadow.DEFAULT;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
