/*
 * Holds the editable state of one sticker element: position, size, rotation, scale, background
 * path and colours, outer shadow, visibility, lock, opacity, texture, flips, skew and axis
 * rotation, plus the StockSticker that supplies its artwork. Gson maps each field to the JSON key
 * in its SerializedName annotation. writeToParcel and Creator.createFromParcel move the same
 * fields through a Parcel in one fixed order. Every value goes both to the StickerData parent
 * constructor and into this class's own fields, which the overridden accessors read and write.
 * Colour changes and original-quality rendering are passed on to the held StockSticker.
 */
package com.design.studio.model.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.design.studio.R;
import com.design.studio.model.Shadow;
import com.design.studio.model.Texture;
import com.design.studio.ui.content.sticker.model.entity.StockSticker;

import util.Preconditions;
import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class StickerSvgData extends StickerData {
    /**
     * Gives default sizes taken from a Context's resources, with the static pixel sizes as
     * fallback.
     */
    public static final StickerSvgData.Companion Companion = new StickerSvgData.Companion();
    /**
     * Rebuilds instances from a Parcel; it must read fields in exactly the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<StickerSvgData> CREATOR = new StickerSvgData.Creator();
    /**
     * Set once in the static block to 220 dp converted to pixels; used by the masked constructor
     * and by Companion as the fallback size.
     */
    private static final float DEFAULT_WIDTH;
    private static final float DEFAULT_HEIGHT;
    /**
     * Stored under the JSON key "stickerId" rather than "id", so saved data depends on that key.
     */
    @SerializedName("stickerId")
    private int id;
    @SerializedName("x")
    private float x;
    @SerializedName("y")
    private float y;
    /**
     * Raw user-given name; may be null or empty, in which case getName builds a label from the id.
     */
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
     * List of colour ints; writeToParcel calls size() on it, so it must not be null when
     * parcelled.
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
    @SerializedName("skew")
    private StickerData.Axis skew;
    @SerializedName("axisRotation")
    private StickerData.Axis axisRotation;
    /**
     * The only field with no setter; writeToParcel calls writeToParcel on it directly, so it must
     * not be null when parcelled.
     */
    @SerializedName("sticker")
    private final StockSticker sticker;

    static {
        // 220 dp is used for both width and height, so the default sticker is square.
        float size = 220;
        DEFAULT_WIDTH = Preconditions.dpToPx(size);
        DEFAULT_HEIGHT = Preconditions.dpToPx(size);
    }

    public StickerSvgData(int id, float x, float y, String _name, float width, float height, float rotation,
            float scale, String backgroundPath, ArrayList<Integer> backgroundColor, Shadow outerShadow,
            boolean isVisible, boolean isLocked, int opacity, Texture texture, boolean isVerticalFlip,
            boolean isHorizontalFlip, StickerData.Axis skew, StickerData.Axis axisRotation, StockSticker sticker) {
        // The same values also go into this class's own fields below, and the overridden getters
        // read those fields rather than the parent's.
        super(id, x, y, _name, width, height, rotation, scale, backgroundPath, backgroundColor, outerShadow,
                isVisible, isLocked, opacity, texture, isVerticalFlip, isHorizontalFlip, skew, axisRotation);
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
        this.sticker = sticker;
    }

    // Each bit set in mask replaces the matching parameter with its default value.
    public StickerSvgData(int id, float x, float y, String _name, float width, float height, float rotation,
            float scale, String backgroundPath, ArrayList<Integer> backgroundColor, Shadow outerShadow,
            boolean isVisible, boolean isLocked, int opacity, Texture texture, boolean isVerticalFlip,
            boolean isHorizontalFlip, StickerData.Axis skew, StickerData.Axis axisRotation, StockSticker sticker,
            int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x30 replaces width and height with DEFAULT_WIDTH and DEFAULT_HEIGHT, and
        // mask 0x2000 forces opacity to 100; bit 0x200 gives a one-element list holding the fully
        // transparent colour from "#00000000". No bit covers sticker, so it always passes through
        // as given.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 0.0F : x, (mask & 4) != 0 ? 0.0F : y,
                (mask & 8) != 0 ? null : _name,
                (mask & 0x10) != 0 ? DEFAULT_WIDTH : width, (mask & 0x20) != 0 ? DEFAULT_HEIGHT : height,
                (mask & 0x40) != 0 ? 0.0F : rotation, (mask & 0x80) != 0 ? 1.0F : scale,
                (mask & 0x100) != 0 ? null : backgroundPath,
                (mask & 0x200) != 0
                        ? CollectionsKt.arrayListOf(new Integer[]{Color.parseColor("#00000000")})
                        : backgroundColor,
                (mask & 0x400) != 0 ? null : outerShadow, (mask & 0x800) != 0 ? true : isVisible,
                (mask & 0x1000) != 0 ? false : isLocked,
                (mask & 0x2000) != 0 ? 100 : opacity, (mask & 0x4000) != 0 ? null : texture,
                (mask & 0x8000) != 0 ? false : isVerticalFlip,
                (mask & 0x10000) != 0 ? false : isHorizontalFlip,
                (mask & 0x20000) != 0 ? StickerData.Axis.Companion.getDEFAULT() : skew,
                (mask & 0x40000) != 0 ? StickerData.Axis.Companion.getDEFAULT() : axisRotation, sticker);
    }

    /**
     * Copies another instance; backgroundColor, outerShadow and texture are passed as the same
     * references, so the copy shares them with the source.
     */
    public StickerSvgData(StickerSvgData data) {
        // Skew and axis rotation become new Axis objects, built from DEFAULT when the source value
        // is null, so the copy never holds a null Axis; the StockSticker is also rebuilt through
        // its copy constructor.
        this(data.getId(), data.getX(), data.getY(), data.get_name(), data.getWidth(), data.getHeight(),
                data.getRotation(), data.getScale(), data.getBackgroundPath(), data.getBackgroundColor(),
                data.getOuterShadow(), data.isVisible(), data.isLocked(), data.getOpacity(), data.getTexture(),
                data.isVerticalFlip(), data.isHorizontalFlip(),
                new StickerData.Axis(data.getSkew() == null
                        ? StickerData.Axis.Companion.getDEFAULT() : data.getSkew()),
                new StickerData.Axis(data.getAxisRotation() == null
                        ? StickerData.Axis.Companion.getDEFAULT() : data.getAxisRotation()),
                new StockSticker(data.sticker));
    }

    /**
     * Changes only the held StockSticker; none of this object's fields change.
     */
    public final void updateColor(int color, int color2) {
        sticker.updateColor(color, color2);
    }

    /**
     * Hands the Context and target ImageView to the StockSticker, which downloads the original
     * artwork and draws it into that view.
     */
    public final void renderOriginal(Context context, ImageView stickerImageView) {
        sticker.downloadOriginalAndRender(context, stickerImageView);
    }

    public final StockSticker getSticker() {
        return sticker;
    }

    /**
     * Falls back to a label made from the id when the stored name is null or empty; for example,
     * id 7 with name "" gives "Sticker 7".
     */
    @Override
    public String getName() {
        String name = get_name();
        if (name == null || name.length() == 0) {
            return "Sticker " + getId();
        }
        return name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int value) {
        this.id = value;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public void setX(float value) {
        this.x = value;
    }

    @Override
    public float getY() {
        return y;
    }

    @Override
    public void setY(float value) {
        this.y = value;
    }

    @Override
    public String get_name() {
        return _name;
    }

    @Override
    public void set_name(String value) {
        this._name = value;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public void setWidth(float value) {
        this.width = value;
    }

    @Override
    public float getHeight() {
        return height;
    }

    @Override
    public void setHeight(float value) {
        this.height = value;
    }

    @Override
    public float getRotation() {
        return rotation;
    }

    @Override
    public void setRotation(float value) {
        this.rotation = value;
    }

    @Override
    public float getScale() {
        return scale;
    }

    @Override
    public void setScale(float value) {
        this.scale = value;
    }

    @Override
    public String getBackgroundPath() {
        return backgroundPath;
    }

    @Override
    public void setBackgroundPath(String value) {
        this.backgroundPath = value;
    }

    @Override
    public ArrayList<Integer> getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void setBackgroundColor(ArrayList<Integer> value) {
        this.backgroundColor = value;
    }

    @Override
    public Shadow getOuterShadow() {
        return outerShadow;
    }

    @Override
    public void setOuterShadow(Shadow value) {
        this.outerShadow = value;
    }

    @Override
    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }

    @Override
    public boolean isLocked() {
        return isLocked;
    }

    @Override
    public void setLocked(boolean value) {
        this.isLocked = value;
    }

    @Override
    public int getOpacity() {
        return opacity;
    }

    @Override
    public void setOpacity(int value) {
        this.opacity = value;
    }

    @Override
    public Texture getTexture() {
        return texture;
    }

    @Override
    public void setTexture(Texture value) {
        this.texture = value;
    }

    @Override
    public boolean isVerticalFlip() {
        return isVerticalFlip;
    }

    @Override
    public void setVerticalFlip(boolean value) {
        this.isVerticalFlip = value;
    }

    @Override
    public boolean isHorizontalFlip() {
        return isHorizontalFlip;
    }

    @Override
    public void setHorizontalFlip(boolean value) {
        this.isHorizontalFlip = value;
    }

    @Override
    public StickerData.Axis getSkew() {
        return skew;
    }

    @Override
    public void setSkew(StickerData.Axis value) {
        this.skew = value;
    }

    @Override
    public StickerData.Axis getAxisRotation() {
        return axisRotation;
    }

    @Override
    public void setAxisRotation(StickerData.Axis value) {
        this.axisRotation = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeFloat(x);
        out.writeFloat(y);
        out.writeString(_name);
        out.writeFloat(width);
        out.writeFloat(height);
        out.writeFloat(rotation);
        out.writeFloat(scale);
        out.writeString(backgroundPath);
        // The list is written as its count followed by each colour; for example, a list of two
        // colours takes three ints.
        out.writeInt(backgroundColor.size());
        for (Integer i : backgroundColor) {
            out.writeInt(i);
        }
        // Each nullable object is preceded by a 0 or 1 flag; a null shadow writes just the int 0,
        // and the reader sees 0 and skips the Shadow creator.
        if (outerShadow == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            outerShadow.writeToParcel(out, flags);
        }
        // Booleans are written as ints, 1 for true and 0 for false, and read back as any non-zero
        // value meaning true.
        out.writeInt(isVisible ? 1 : 0);
        out.writeInt(isLocked ? 1 : 0);
        out.writeInt(opacity);
        if (texture == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            texture.writeToParcel(out, flags);
        }
        out.writeInt(isVerticalFlip ? 1 : 0);
        out.writeInt(isHorizontalFlip ? 1 : 0);
        if (skew == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            skew.writeToParcel(out, flags);
        }
        if (axisRotation == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            axisRotation.writeToParcel(out, flags);
        }
        // The sticker is written last with no presence flag, so the reader always expects its
        // data.
        sticker.writeToParcel(out, flags);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Reads the default_sticker_size dimension when the Context has Resources, otherwise
         * returns the 220 dp static value.
         */
        public final float defaultWidth(Context context) {
            Resources resources = context.getResources();
            return resources != null ? resources.getDimension(R.dimen.default_sticker_size)
                    : StickerSvgData.DEFAULT_WIDTH;
        }

        public final float defaultHeight(Context context) {
            Resources resources = context.getResources();
            return resources != null ? resources.getDimension(R.dimen.default_sticker_size)
                    : StickerSvgData.DEFAULT_WIDTH;
        }
    }

    public static final class Creator implements Parcelable.Creator<StickerSvgData> {
        @Override
        public final StickerSvgData createFromParcel(Parcel parcel) {
            // Reads in the same order writeToParcel wrote; reading one field out of order shifts
            // every later value.
            int id = parcel.readInt();
            float x = parcel.readFloat();
            float y = parcel.readFloat();
            String name = parcel.readString();
            float width = parcel.readFloat();
            float height = parcel.readFloat();
            float rotation = parcel.readFloat();
            float scale = parcel.readFloat();
            String backgroundPath = parcel.readString();
            // The count written before the colours tells how many ints belong to the list; zero
            // yields an empty list.
            int colorCount = parcel.readInt();
            ArrayList<Integer> backgroundColor = new ArrayList<>(colorCount);
            for (int i = 0; i != colorCount; i++) {
                backgroundColor.add(parcel.readInt());
            }
            // A 0 flag means nothing follows for this field and null is kept; any other flag means
            // the object's own creator reads its data next.
            Shadow outerShadow = parcel.readInt() == 0 ? null : Shadow.CREATOR.createFromParcel(parcel);
            boolean isVisible = parcel.readInt() != 0;
            boolean isLocked = parcel.readInt() != 0;
            int opacity = parcel.readInt();
            Texture texture = parcel.readInt() == 0 ? null : Texture.CREATOR.createFromParcel(parcel);
            boolean isVerticalFlip = parcel.readInt() != 0;
            boolean isHorizontalFlip = parcel.readInt() != 0;
            StickerData.Axis skew = parcel.readInt() == 0 ? null
                    : StickerData.Axis.CREATOR.createFromParcel(parcel);
            StickerData.Axis axisRotation = parcel.readInt() == 0 ? null
                    : StickerData.Axis.CREATOR.createFromParcel(parcel);
            // Read with no flag, to match writeToParcel, which writes the sticker unconditionally.
            StockSticker sticker = StockSticker.CREATOR.createFromParcel(parcel);
            // Uses the full constructor with no mask, so null skew or axisRotation read from the
            // parcel stays null rather than becoming DEFAULT.
            return new StickerSvgData(id, x, y, name, width, height, rotation, scale, backgroundPath,
                    backgroundColor, outerShadow, isVisible, isLocked, opacity, texture, isVerticalFlip,
                    isHorizontalFlip, skew, axisRotation, sticker);
        }

        @Override
        public final StickerSvgData[] newArray(int size) {
            // Returns an array of the given size with every slot null, as Parcelable.Creator
            // requires.
            return new StickerSvgData[size];
        }
    }
}
