/*
 * Holds the saved state of a logo sticker on the design canvas: its position, size, transforms,
 * background, shadow, texture, flags and the stock logo it shows. The same state is kept in the
 * fields declared here and also handed to the StickerData superclass, and every overridden getter
 * and setter reads or writes only the fields of this class. Gson maps the fields through their
 * SerializedName keys. Android parcels carry the same state through writeToParcel and
 * Creator.createFromParcel, which must keep one field order. Rendering and recolouring are passed
 * on to the held StockLogo.
 */
package com.design.studio.model.sticker;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.design.studio.model.Shadow;
import com.design.studio.model.Texture;
import com.design.studio.ui.content.logo.model.entity.StockLogo;

import util.Preconditions;
import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class StickerLogoData extends StickerData {
    /**
     * Fallback height in pixels, used by the mask constructor when bit 32 is set; it is fixed once
     * in the static block.
     */
    private static final float DEFAULT_HEIGHT;

    /**
     * Fallback width in pixels, used by the mask constructor when bit 16 is set.
     */
    private static final float DEFAULT_WIDTH;
    /**
     * Empty holder instance; its class has no members beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * When reading JSON, Gson accepts either "width" or the short key "w"; when writing, it uses
     * "width".
     */
    @SerializedName(alternate = {"w"}, value = "width")
    private float width;

    @SerializedName("_name")
    private String _name;

    @SerializedName("backgroundColor")
    private ArrayList<Integer> backgroundColor;

    @SerializedName("backgroundPath")
    private String backgroundPath;

    @SerializedName("axisRotation")
    private Axis axisRotation;

    /**
     * Like width, the short key "h" is accepted on input and "height" is written.
     */
    @SerializedName(alternate = {"h"}, value = "height")
    private float height;

    /**
     * The JSON key drops the "is" prefix, so saved data uses "horizontalFlip" rather than the
     * field name.
     */
    @SerializedName("horizontalFlip")
    private boolean isHorizontalFlip;

    @SerializedName("isLocked")
    private boolean isLocked;

    @SerializedName("verticalFlip")
    private boolean isVerticalFlip;

    @SerializedName("isVisible")
    private boolean isVisible;

    /**
     * The stock logo drawn by this sticker; the main constructor and setLogo reject null, and
     * writeToParcel writes it with no null marker.
     */
    @SerializedName("logo")
    private StockLogo logo;

    @SerializedName("opacity")
    private int opacity;

    @SerializedName("outerShadow")
    private Shadow outerShadow;

    @SerializedName("rotation")
    private float rotation;

    @SerializedName("scale")
    private float scale;

    @SerializedName("skew")
    private Axis skew;

    @SerializedName("texture")
    private Texture texture;

    /**
     * Stored under "stickerId" in JSON, so saved data must use that key and not "id".
     */
    @SerializedName("stickerId")
    private int id;

    @SerializedName("x")
    private float x;

    @SerializedName("y")
    private float y;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Rebuilds instances from a Parcel, reading values in the order that writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<StickerLogoData> CREATOR = new Creator();

    static {
        // Both defaults come from the same 220 dp passed through Preconditions.dpToPx, so a
        // default sticker is square.
        float h = Preconditions.dpToPx(220);
        DEFAULT_WIDTH = h;
        float w = Preconditions.dpToPx(220);
        DEFAULT_HEIGHT = w;
    }

    /**
     * Passes every value to the superclass and also keeps its own copy; backgroundColor and logo
     * must be non-null, while the other reference arguments may be null.
     */
    public StickerLogoData(int id, float x, float y, String _name, float width, float height, float rotation, float scale, String backgroundPath, ArrayList<Integer> backgroundColor, Shadow outerShadow, boolean isVisible, boolean isLocked, int opacity, Texture texture, boolean isVerticalFlip, boolean isHorizontalFlip, Axis skew, Axis axisRotation, StockLogo logo) {
        super(id, x, y, _name, width, height, rotation, scale, backgroundPath, backgroundColor, outerShadow, isVisible, isLocked, opacity, texture, isVerticalFlip, isHorizontalFlip, skew, axisRotation);
        StockLogo stockLogo = logo;
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(stockLogo, "logo");
        this.id = id;
        this.x = x;
        this.y = y;
        this._name = _name;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.scale = scale;
        this.backgroundPath = backgroundPath;
        this.backgroundColor = backgroundColor;
        this.outerShadow = outerShadow;
        this.isVisible = isVisible;
        this.isLocked = isLocked;
        this.opacity = opacity;
        this.texture = texture;
        this.isVerticalFlip = isVerticalFlip;
        this.isHorizontalFlip = isHorizontalFlip;
        this.skew = skew;
        this.axisRotation = axisRotation;
        this.logo = stockLogo;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public StickerLogoData(int id, float x, float y, String name, float width, float height, float rotation, float scale, String backgroundPath, ArrayList backgroundColor, Shadow outerShadow, boolean isVisible, boolean isLocked, int opacity, Texture texture, boolean isVerticalFlip, boolean isHorizontalFlip, Axis skew, Axis axisRotation, StockLogo logo, int mask, DefaultConstructorMarker marker) {
        // Only logo has no mask bit, so a caller must always supply it. For example, mask 48 (16 +
        // 32) replaces width and height with the 220 dp defaults. Mask 512 replaces
        // backgroundColor with a new one-item list holding fully transparent black. Mask 131072 or
        // 262144 gives the default Axis for skew or axis rotation.
        this((mask & 1) != 0 ? 0 : id,
                (mask & 2) != 0 ? 0.0f : x,
                (mask & 4) != 0 ? 0.0f : y,
                (mask & 8) != 0 ? null : name,
                (mask & 16) != 0 ? DEFAULT_WIDTH : width,
                (mask & 32) != 0 ? DEFAULT_HEIGHT : height,
                (mask & 64) != 0 ? 0.0f : rotation,
                (mask & 128) != 0 ? 1.0f : scale,
                (mask & 256) != 0 ? null : backgroundPath,
                (mask & 512) != 0 ? CollectionsKt.arrayListOf(new Integer[]{Color.parseColor("#00000000")}) : backgroundColor,
                (mask & 1024) != 0 ? null : outerShadow,
                (mask & 2048) != 0 ? true : isVisible,
                (mask & 4096) != 0 ? false : isLocked,
                (mask & 8192) != 0 ? 100 : opacity,
                (mask & 16384) != 0 ? null : texture,
                (32768 & mask) != 0 ? false : isVerticalFlip,
                (65536 & mask) != 0 ? false : isHorizontalFlip,
                (131072 & mask) != 0 ? Axis.Companion.getDEFAULT() : skew,
                (262144 & mask) != 0 ? Axis.Companion.getDEFAULT() : axisRotation,
                logo);
    }

    /**
     * Copies another sticker; skew and axis rotation become new Axis objects, built from the
     * default when the source value is null, and the logo becomes a new StockLogo built from the
     * source logo. The background colour list, shadow and texture are passed on as the same
     * references, so the copy shares them with the source.
     */
    public StickerLogoData(StickerLogoData data) {
        this(data.getId(), data.getX(), data.getY(), data.get_name(), data.getWidth(), data.getHeight(), data.getRotation(), data.getScale(), data.getBackgroundPath(), data.getBackgroundColor(), data.getOuterShadow(), data.isVisible(), data.isLocked(), data.getOpacity(), data.getTexture(), data.isVerticalFlip(), data.isHorizontalFlip(), new Axis(data.getSkew() == null ? Axis.Companion.getDEFAULT() : data.getSkew()), new Axis(data.getAxisRotation() == null ? Axis.Companion.getDEFAULT() : data.getAxisRotation()), new StockLogo(data.logo));
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public Axis getAxisRotation() {
        return this.axisRotation;
    }

    @Override
    public ArrayList<Integer> getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public String getBackgroundPath() {
        return this.backgroundPath;
    }

    @Override
    public float getHeight() {
        return this.height;
    }

    @Override
    public int getId() {
        return this.id;
    }

    public final StockLogo getLogo() {
        return this.logo;
    }

    /**
     * Falls back to a label made from the id when no name is set; a null or empty _name with id 7
     * gives "Logo 7", and any other name is returned as is.
     */
    @Override
    public String getName() {
        CharSequence charSequence = get_name();
        return charSequence == null || charSequence.length() == 0 ? "Logo " + getId() : get_name();
    }

    @Override
    public int getOpacity() {
        return this.opacity;
    }

    @Override
    public Shadow getOuterShadow() {
        return this.outerShadow;
    }

    @Override
    public float getRotation() {
        return this.rotation;
    }

    @Override
    public float getScale() {
        return this.scale;
    }

    @Override
    public Axis getSkew() {
        return this.skew;
    }

    @Override
    public Texture getTexture() {
        return this.texture;
    }

    @Override
    public float getWidth() {
        return this.width;
    }

    @Override
    public float getX() {
        return this.x;
    }

    @Override
    public float getY() {
        return this.y;
    }

    @Override
    public String get_name() {
        return this._name;
    }

    @Override
    public boolean isHorizontalFlip() {
        return this.isHorizontalFlip;
    }

    @Override
    public boolean isLocked() {
        return this.isLocked;
    }

    @Override
    public boolean isVerticalFlip() {
        return this.isVerticalFlip;
    }

    @Override
    public boolean isVisible() {
        return this.isVisible;
    }

    /**
     * Hands the view to the held logo, which downloads the original image and draws it into
     * imageView.
     */
    public final void renderOriginal(Context context, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        this.logo.downloadOriginalAndRender(context, imageView);
    }

    @Override
    public void setAxisRotation(Axis axisRotation) {
        this.axisRotation = axisRotation;
    }

    @Override
    public void setBackgroundColor(ArrayList<Integer> backgroundColor) {
        // Rejects null so that the list writeToParcel iterates is never null.
        Intrinsics.checkNotNullParameter(backgroundColor, "<set-?>");
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void setBackgroundPath(String backgroundPath) {
        this.backgroundPath = backgroundPath;
    }

    @Override
    public void setHeight(float height) {
        this.height = height;
    }

    @Override
    public void setHorizontalFlip(boolean isHorizontalFlip) {
        this.isHorizontalFlip = isHorizontalFlip;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public final void setLogo(StockLogo logo) {
        Intrinsics.checkNotNullParameter(logo, "<set-?>");
        this.logo = logo;
    }

    @Override
    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    @Override
    public void setOuterShadow(Shadow outerShadow) {
        this.outerShadow = outerShadow;
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public void setSkew(Axis skew) {
        this.skew = skew;
    }

    @Override
    public void setTexture(Texture texture) {
        this.texture = texture;
    }

    @Override
    public void setVerticalFlip(boolean isVerticalFlip) {
        this.isVerticalFlip = isVerticalFlip;
    }

    @Override
    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public void setWidth(float width) {
        this.width = width;
    }

    @Override
    public void setX(float x) {
        this.x = x;
    }

    @Override
    public void setY(float y) {
        this.y = y;
    }

    @Override
    public void set_name(String name) {
        this._name = name;
    }

    /**
     * Passes opacity and colour straight to the held logo; this sticker's own opacity field is not
     * changed.
     */
    public final void updateColor(final int opacity, final int color) {
        this.logo.updateColor(opacity, color);
    }

    public static final class Creator implements android.os.Parcelable.Creator<StickerLogoData> {
        public Creator() {
        }

        @Override  // android.os.Parcelable.Creator
        public final StickerLogoData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow exactly the order of writeToParcel; one missing or extra read
            // shifts every value after it.
            int id = parcel.readInt();
            float x = parcel.readFloat();
            float y = parcel.readFloat();
            String name = parcel.readString();
            float width = parcel.readFloat();
            float height = parcel.readFloat();
            float rotation = parcel.readFloat();
            float scale = parcel.readFloat();
            String backgroundPath = parcel.readString();
            // The colour list is stored as a count followed by that many ints, so a list of two
            // colours takes three ints in all.
            int colorCount = parcel.readInt();
            ArrayList<Integer> backgroundColor = new ArrayList<>(colorCount);
            for (int i = 0; i != colorCount; i++) {
                backgroundColor.add(Integer.valueOf(parcel.readInt()));
            }
            // A leading int of 0 marks a null shadow; any other value means a Shadow follows in
            // the parcel.
            Shadow shadow = parcel.readInt() == 0 ? null : Shadow.CREATOR.createFromParcel(parcel);
            boolean isVisible = parcel.readInt() != 0;
            boolean isLocked = parcel.readInt() != 0;
            int opacity = parcel.readInt();
            Texture texture = parcel.readInt() == 0 ? null : Texture.CREATOR.createFromParcel(parcel);
            boolean isVerticalFlip = parcel.readInt() != 0;
            boolean isHorizontalFlip = parcel.readInt() != 0;
            // Skew and axis rotation use the same 0 or 1 marker as the shadow and texture, so both
            // can come back as null.
            Axis skew = parcel.readInt() == 0 ? null : Axis.CREATOR.createFromParcel(parcel);
            Axis axisRotation = parcel.readInt() != 0 ? Axis.CREATOR.createFromParcel(parcel) : null;
            // The logo is read with no marker because writeToParcel always writes it.
            StockLogo logo = StockLogo.CREATOR.createFromParcel(parcel);
            return new StickerLogoData(id, x, y, name, width, height, rotation, scale, backgroundPath, backgroundColor, shadow, isVisible, isLocked, opacity, texture, isVerticalFlip, isHorizontalFlip, skew, axisRotation, logo);
        }

        @Override
        public StickerLogoData[] newArray(int size) {
            // Returns an array with every slot null, as Parcelable.Creator requires.
            return new StickerLogoData[size];
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeFloat(this.x);
        out.writeFloat(this.y);
        out.writeString(get_name());
        out.writeFloat(this.width);
        out.writeFloat(this.height);
        out.writeFloat(this.rotation);
        out.writeFloat(this.scale);
        out.writeString(getBackgroundPath());
        ArrayList<Integer> backgroundColor = getBackgroundColor();
        // Writing the size first lets the reader know how many colour ints follow; an empty list
        // writes only a 0.
        out.writeInt(backgroundColor.size());
        for (int color : backgroundColor) {
            out.writeInt(color);
        }
        Shadow outerShadow = getOuterShadow();
        if (outerShadow == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            outerShadow.writeToParcel(out, flags);
        }
        out.writeInt(isVisible() ? 1 : 0);
        out.writeInt(isLocked() ? 1 : 0);
        out.writeInt(getOpacity());
        Texture texture = getTexture();
        if (texture == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            texture.writeToParcel(out, flags);
        }
        out.writeInt(isVerticalFlip() ? 1 : 0);
        out.writeInt(isHorizontalFlip() ? 1 : 0);
        Axis skew = getSkew();
        if (skew == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            skew.writeToParcel(out, flags);
        }
        Axis axisRotation = getAxisRotation();
        if (axisRotation == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            axisRotation.writeToParcel(out, flags);
        }
        // Written last and with no null marker, so the logo field must be set before any write.
        this.logo.writeToParcel(out, flags);
    }
}
