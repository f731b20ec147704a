/*
 * Holds the editable state of an image sticker (position, size, rotation, scale, background,
 * shadow, visibility, lock, opacity, texture, flips, skew, axis rotation and scale type) plus a
 * fixed asset path and photo, so it can be saved with Gson and passed between Android components
 * as a Parcelable. The full constructor hands the shared values to StickerData and also keeps its
 * own fields, which every getter and setter here reads and writes. The masked constructor fills
 * defaults, and the copy constructor clones another instance. writeToParcel and
 * Creator.createFromParcel must keep the exact same field order. The Companion supplies default
 * sizes and builds text sticker data from a StickerTextView.
 */
package com.design.studio.model.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.widget.ImageView.ScaleType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.model.Colorx;
import com.design.studio.model.Shadow;
import com.design.studio.model.Texture;

import app.sticker.StickerTextView;

import util.Preconditions;
import kotlin.collections.CollectionsKt;

import app.images.ImageModel;
import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.annotations.SerializedName;

public final class StickerImageData extends StickerData {

    public static final int DEFAULT_GRAVITY = Gravity.CENTER;
    public static final int DEFAULT_TEXT_CASE = 2;

    /**
     * Assigned in the static block below rather than inline, together with CREATOR and the default
     * sizes.
     */
    public static final Companion Companion;
    public static final Parcelable.Creator<StickerImageData> CREATOR;

    /**
     * A static initializer with a value, so under Java's textual order it is set before the static
     * block runs.
     */
    private static final Colorx DEFAULT_TEXT_COLOR = Colorx.Companion.getBLACK();

    /**
     * Both sizes are set in the static block from Preconditions.dpToPx(220). They serve as the
     * masked constructor's defaults for bits 16 and 32, and as the fallback in the Companion's
     * size methods.
     */
    private static final float DEFAULT_WIDTH;
    private static final float DEFAULT_HEIGHT;

    /**
     * The JSON keys differ from some field names ("stickerId" for id, "verticalFlip" for
     * isVerticalFlip, "horizontalFlip" for isHorizontalFlip). Renaming a key stops saved JSON from
     * being read back into that field.
     */
    @SerializedName("stickerId")
    private int id;

    @SerializedName("x")
    private float x;

    @SerializedName("y")
    private float y;

    @SerializedName("_name")
    private String _name;

    @SerializedName("width")
    private float width;

    @SerializedName("height")
    private float height;

    @SerializedName("rotation")
    private float rotation;

    @SerializedName("scale")
    private float scale;

    @SerializedName("backgroundPath")
    private String backgroundPath;

    /**
     * A list of colour ints. writeToParcel iterates it without a null check, so it must be
     * non-null when parceling; the setter enforces this. The masked default is one fully
     * transparent entry, since "#00000000" has alpha 0.
     */
    @SerializedName("backgroundColor")
    private ArrayList<Integer> backgroundColor;

    @SerializedName("outerShadow")
    private Shadow outerShadow;

    @SerializedName("isVisible")
    private boolean isVisible;

    @SerializedName("isLocked")
    private boolean isLocked;

    @SerializedName("opacity")
    private int opacity;

    @SerializedName("texture")
    private Texture texture;

    @SerializedName("verticalFlip")
    private boolean isVerticalFlip;

    @SerializedName("horizontalFlip")
    private boolean isHorizontalFlip;

    /**
     * Either axis may be null. writeToParcel then writes a 0 flag, and the copy constructor
     * substitutes Axis DEFAULT.
     */
    @SerializedName("skew")
    private Axis skew;

    @SerializedName("axisRotation")
    private Axis axisRotation;

    /**
     * Parceled by its enum name(), so it must be non-null when writeToParcel runs; setScaleType
     * rejects null.
     */
    @SerializedName("scaleType")
    private ScaleType scaleType;

    /**
     * Final with no setter, so assetPath and photo are fixed once constructed.
     */
    @SerializedName("assetPath")
    private final String assetPath;

    @SerializedName("photo")
    private final ImageModel photo;

    /**
     * The first nineteen values go to StickerData and are also stored here; the overriding
     * accessors below use only these local fields.
     */
    public StickerImageData(int id, float x, float y, String _name, float width, float height, float rotation, float scale, String backgroundPath, ArrayList<Integer> backgroundColor, Shadow outerShadow, boolean isVisible, boolean isLocked, int opacity, Texture texture, boolean isVerticalFlip, boolean isHorizontalFlip, Axis skew, Axis axisRotation, ScaleType scaleType, String assetPath, ImageModel photo) {
        super(id, x, y, _name, width, height, rotation, scale, backgroundPath, backgroundColor, outerShadow, isVisible, isLocked, opacity, texture, isVerticalFlip, isHorizontalFlip, skew, axisRotation);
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
        this.scaleType = scaleType;
        this.assetPath = assetPath;
        this.photo = photo;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public StickerImageData(int id, float x, float y, String name, float width, float height, float rotation, float scale, String backgroundPath, ArrayList backgroundColor, Shadow outerShadow, boolean isVisible, boolean isLocked, int opacity, Texture texture, boolean isVerticalFlip, boolean isHorizontalFlip, Axis skew, Axis axisRotation, ScaleType scaleType, String assetPath, ImageModel photo, int mask, DefaultConstructorMarker marker) {
        // Bits map to arguments in order, from bit 1 (id) up to bit 2097152 (photo). Bit 1048576
        // is never tested, so assetPath always passes through. Example: mask 144 (16 | 128)
        // replaces width with DEFAULT_WIDTH and scale with 1.0 and keeps the rest. The other
        // defaults are visible true, locked false, opacity 100, no flips, Axis DEFAULT for skew
        // and axisRotation, and FIT_CENTER.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 0.0f : x, (mask & 4) != 0 ? 0.0f : y, (mask & 8) != 0 ? null : name, (mask & 16) != 0 ? DEFAULT_WIDTH : width, (mask & 32) != 0 ? DEFAULT_HEIGHT : height, (mask & 64) != 0 ? 0.0f : rotation, (mask & 128) != 0 ? 1.0f : scale, (mask & 256) != 0 ? null : backgroundPath, (mask & 512) != 0 ? CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(Color.parseColor("#00000000"))}) : backgroundColor, (mask & 1024) != 0 ? null : outerShadow, (mask & 2048) != 0 ? true : isVisible, (mask & 4096) != 0 ? false : isLocked, (mask & 8192) != 0 ? 100 : opacity, (mask & 16384) != 0 ? null : texture, (32768 & mask) != 0 ? false : isVerticalFlip, (65536 & mask) != 0 ? false : isHorizontalFlip, (131072 & mask) != 0 ? Axis.Companion.getDEFAULT() : skew, (262144 & mask) != 0 ? Axis.Companion.getDEFAULT() : axisRotation, (524288 & mask) != 0 ? ScaleType.FIT_CENTER : scaleType, assetPath, (mask & 2097152) != 0 ? null : photo);
    }

    public StickerImageData(StickerImageData stickerImageData) {
        // Skew and axis rotation get new Axis objects built from the source's values, or from
        // DEFAULT when they are null. The background list, shadow, texture, scale type and photo
        // are passed as the same references, so both instances share those objects.
        this(stickerImageData.getId(), stickerImageData.getX(), stickerImageData.getY(), stickerImageData.get_name(), stickerImageData.getWidth(), stickerImageData.getHeight(), stickerImageData.getRotation(), stickerImageData.getScale(), stickerImageData.getBackgroundPath(), stickerImageData.getBackgroundColor(), stickerImageData.getOuterShadow(), stickerImageData.isVisible(), stickerImageData.isLocked(), stickerImageData.getOpacity(), stickerImageData.getTexture(), stickerImageData.isVerticalFlip(), stickerImageData.isHorizontalFlip(), new Axis(stickerImageData.getSkew() == null ? Axis.Companion.getDEFAULT() : stickerImageData.getSkew()), new Axis(stickerImageData.getAxisRotation() == null ? Axis.Companion.getDEFAULT() : stickerImageData.getAxisRotation()), stickerImageData.scaleType, stickerImageData.assetPath, stickerImageData.photo);
    }

    public final String getAssetPath() {
        return this.assetPath;
    }

    @Override
    public StickerData.Axis getAxisRotation() {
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

    @Override
    public String getName() {
        // Falls back to "Image " followed by the id when the stored name is null or empty; for
        // example, id 7 with an empty name yields "Image 7". A non-empty stored name is returned
        // as is.
        return get_name() == null || get_name().length() == 0 ? "Image " + getId() : get_name();
    }

    @Override
    public int getOpacity() {
        return this.opacity;
    }

    @Override
    public Shadow getOuterShadow() {
        return this.outerShadow;
    }

    public final ImageModel getPhoto() {
        return this.photo;
    }

    @Override
    public float getRotation() {
        return this.rotation;
    }

    @Override
    public float getScale() {
        return this.scale;
    }

    public final ScaleType getScaleType() {
        return this.scaleType;
    }

    @Override
    public StickerData.Axis getSkew() {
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

    @Override
    public void setAxisRotation(StickerData.Axis axis) {
        this.axisRotation = axis;
    }

    @Override
    public void setBackgroundColor(ArrayList<Integer> backgroundColor) {
        // The Kotlin intrinsic throws on null, keeping the list usable by writeToParcel.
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

    @Override
    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    @Override
    public void setOuterShadow(Shadow shadow) {
        this.outerShadow = shadow;
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;
    }

    public final void setScaleType(ScaleType scaleType) {
        // Rejects null for the same reason: writeToParcel calls name() on this value.
        Intrinsics.checkNotNullParameter(scaleType, "<set-?>");
        this.scaleType = scaleType;
    }

    @Override
    public void setSkew(StickerData.Axis axis) {
        this.skew = axis;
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
     * The write order here is the read order in Creator.createFromParcel. Adding, removing or
     * reordering a write without the matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeFloat(this.x);
        out.writeFloat(this.y);
        out.writeString(this._name);
        out.writeFloat(this.width);
        out.writeFloat(this.height);
        out.writeFloat(this.rotation);
        out.writeFloat(this.scale);
        out.writeString(this.backgroundPath);
        // The list is written as its size followed by each element, so the reader can size and
        // fill a new list.
        ArrayList<Integer> colors = this.backgroundColor;
        out.writeInt(colors.size());
        Iterator<Integer> it = colors.iterator();
        while (it.hasNext()) {
            out.writeInt(it.next().intValue());
        }
        Shadow shadow = this.outerShadow;
        // Each nullable object is preceded by a presence flag, 1 before its own parcel data or 0
        // alone, which the reader checks before calling that type's CREATOR.
        if (shadow == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            shadow.writeToParcel(out, flags);
        }
        // Booleans go out as ints 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(this.isVisible ? 1 : 0);
        out.writeInt(this.isLocked ? 1 : 0);
        out.writeInt(this.opacity);
        Texture texture = this.texture;
        if (texture == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            texture.writeToParcel(out, flags);
        }
        out.writeInt(this.isVerticalFlip ? 1 : 0);
        out.writeInt(this.isHorizontalFlip ? 1 : 0);
        Axis skew = this.skew;
        if (skew == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            skew.writeToParcel(out, flags);
        }
        Axis axisRotation = this.axisRotation;
        if (axisRotation == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            axisRotation.writeToParcel(out, flags);
        }
        // Stored as the enum constant's name, which the reader turns back with ScaleType.valueOf.
        out.writeString(this.scaleType.name());
        out.writeString(this.assetPath);
        // writeParcelable records the photo's class along with its data, which is why the reader
        // passes a class loader.
        out.writeParcelable(this.photo, flags);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Colorx getDEFAULT_TEXT_COLOR() {
            return StickerImageData.DEFAULT_TEXT_COLOR;
        }

        /**
         * getDimension returns the resource size already converted to pixels. When getResources()
         * yields null, the fallback is DEFAULT_WIDTH, which holds the same dpToPx(220) value as
         * DEFAULT_HEIGHT.
         */
        public final float defaultHeight(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Resources resources = context.getResources();
            return resources != null ? resources.getDimension(R.dimen.default_sticker_size) : StickerImageData.DEFAULT_WIDTH;
        }

        /**
         * Same lookup and fallback as defaultHeight, so both dimensions default to one square
         * size.
         */
        public final float defaultWidth(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Resources resources = context.getResources();
            return resources != null ? resources.getDimension(R.dimen.default_sticker_size) : StickerImageData.DEFAULT_WIDTH;
        }

        /**
         * Returns a fresh StickerTextData, not an image sticker, and obtain builds on it.
         */
        public final StickerTextData init() {
            return new StickerTextData();
        }

        /**
         * Position and rotation come from the view itself, while width and height come from the
         * view's data object, so the result mirrors the sticker as currently laid out.
         */
        public final StickerTextData obtain(StickerTextView sticker) {
            Intrinsics.checkNotNullParameter(sticker, "sticker");
            StickerTextData data = init();
            data.setX(sticker.getX());
            data.setY(sticker.getY());
            data.setWidth(sticker.getData().getWidth());
            data.setHeight(sticker.getData().getHeight());
            data.setRotation(sticker.getRotation());
            return data;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // The Companion is built first, then CREATOR, then the two default sizes. The masked
        // constructor reads those sizes only when called, by which time class initialization has
        // finished.
        Companion companion = new Companion(null);
        Companion = companion;
        CREATOR = new Creator();
        DEFAULT_WIDTH = Preconditions.dpToPx(220);
        DEFAULT_HEIGHT = Preconditions.dpToPx(220);
    }

    public static final class Creator implements Parcelable.Creator<StickerImageData> {
        @Override
        public final StickerImageData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads follow writeToParcel's order exactly: id, x, y, name, width, height,
            // rotation, scale, background path, then the colour count and colours.
            int id = parcel.readInt();
            float x = parcel.readFloat();
            float y = parcel.readFloat();
            String name = parcel.readString();
            float width = parcel.readFloat();
            float height = parcel.readFloat();
            float rotation = parcel.readFloat();
            float scale = parcel.readFloat();
            String backgroundPath = parcel.readString();
            int colorCount = parcel.readInt();
            ArrayList<Integer> colors = new ArrayList<>(colorCount);
            // The loop reads exactly colorCount ints, matching the size-then-elements layout
            // written for the list.
            for (int index = 0; index != colorCount; index++) {
                colors.add(Integer.valueOf(parcel.readInt()));
            }
            // Java evaluates the arguments left to right, so the inline reads consume the parcel
            // in written order. Each flag is read just before its optional object, and the two
            // Axis flags are read in order for skew and then axisRotation. StickerImageData's
            // class loader is given so the stored ImageModel class can be resolved.
            return new StickerImageData(id, x, y, name, width, height, rotation, scale, backgroundPath, colors, parcel.readInt() != 0 ? Shadow.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0 ? Texture.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0 ? Axis.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? Axis.CREATOR.createFromParcel(parcel) : null, ScaleType.valueOf(parcel.readString()), parcel.readString(), (ImageModel) parcel.readParcelable(StickerImageData.class.getClassLoader()));
        }

        @Override
        public final StickerImageData[] newArray(int size) {
            // Used by the Parcelable framework to allocate typed arrays; each element starts as
            // null.
            return new StickerImageData[size];
        }
    }
}
