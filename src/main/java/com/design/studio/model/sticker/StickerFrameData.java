/*
 * Holds one frame sticker: its placement, size, transform, style and flip state, plus a DalteNex
 * that does the actual drawing and recoloring. Gson writes the fields to JSON under their
 * annotated keys, and writeToParcel writes them to an Android Parcel, which the nested Creator
 * reads back field by field in the same order. There are three constructors: the full one, a short
 * one taking only position, size and frame, and a masked one that the short one routes through to
 * fill in defaults. render and updateColor only forward to the frame, so the frame must be
 * non-null before either is called.
 */
package com.design.studio.model.sticker;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.design.studio.model.Shadow;
import com.design.studio.model.Texture;
import com.design.studio.ui.content.frame.model.entity.DalteNex;

import java.util.ArrayList;
import java.util.Collections;

import com.google.gson.annotations.SerializedName;

/**
 * This is a sticker whose content is a DalteNex. Its layout, style and flip state are kept in
 * the annotated fields, and drawing and recoloring are delegated to the frame.
 */
public final class StickerFrameData extends StickerData {

    /**
     * Some Gson keys differ from the field names: id is stored under stickerId, and the two flip
     * flags under verticalFlip and horizontalFlip.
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
     * Background colors as int values. The masked constructor defaults this to a one-item list
     * holding a transparent color, and writeToParcel needs it to be non-null.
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
    private Axis skew;

    @SerializedName("axisRotation")
    private Axis axisRotation;

    /**
     * Target of render and updateColor. It is parcelled last and without a presence flag.
     */
    @SerializedName("frame")
    private DalteNex frame;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    @Override
    public void setY(float y) {
        this.y = y;
    }

    @Override
    public String get_name() {
        return _name;
    }

    // Falls back to "Frame" when no name has been set.
    @Override
    public String getName() {
        String name = get_name();
        // Both null and an empty string count as unset, so a name of "" also shows as Frame.
        if (name == null || name.length() == 0) {
            return "Frame";
        }
        return name;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }

    @Override
    public float getRotation() {
        return rotation;
    }

    @Override
    public float getScale() {
        return scale;
    }

    @Override
    public String getBackgroundPath() {
        return backgroundPath;
    }

    @Override
    public Shadow getOuterShadow() {
        return outerShadow;
    }

    @Override
    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public boolean isLocked() {
        return isLocked;
    }

    @Override
    public int getOpacity() {
        return opacity;
    }

    @Override
    public Texture getTexture() {
        return texture;
    }

    @Override
    public boolean isVerticalFlip() {
        return isVerticalFlip;
    }

    @Override
    public boolean isHorizontalFlip() {
        return isHorizontalFlip;
    }

    @Override
    public Axis getSkew() {
        return skew;
    }

    @Override
    public Axis getAxisRotation() {
        return axisRotation;
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public void setX(float x) {
        this.x = x;
    }

    @Override
    public void setWidth(float width) {
        this.width = width;
    }

    @Override
    public void setHeight(float height) {
        this.height = height;
    }

    @Override
    public void setOuterShadow(Shadow outerShadow) {
        this.outerShadow = outerShadow;
    }

    @Override
    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    @Override
    public void setHorizontalFlip(boolean horizontalFlip) {
        isHorizontalFlip = horizontalFlip;
    }

    @Override
    public void setVerticalFlip(boolean verticalFlip) {
        isVerticalFlip = verticalFlip;
    }

    @Override
    public void setTexture(Texture texture) {
        this.texture = texture;
    }

    @Override
    public void set_name(String _name) {
        this._name = _name;
    }

    @Override
    public void setBackgroundPath(String backgroundPath) {
        this.backgroundPath = backgroundPath;
    }

    @Override
    public void setSkew(Axis skew) {
        this.skew = skew;
    }

    @Override
    public void setAxisRotation(Axis axisRotation) {
        this.axisRotation = axisRotation;
    }

    @Override
    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    @Override
    public ArrayList<Integer> getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void setBackgroundColor(ArrayList<Integer> backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is the exact read order in Creator.createFromParcel; adding,
        // removing or reordering a field on one side without the other shifts every later read.
        out.writeInt(id);
        out.writeFloat(x);
        out.writeFloat(y);
        out.writeString(_name);
        out.writeFloat(width);
        out.writeFloat(height);
        out.writeFloat(rotation);
        out.writeFloat(scale);
        out.writeString(backgroundPath);
        // The list goes out as its size followed by each value, so a list of two colors writes 2
        // and then both ints, and the reader uses the size to know how many ints to take. Calling
        // size() requires the list to be non-null.
        out.writeInt(backgroundColor.size());
        for (int i : backgroundColor) {
            out.writeInt(i);
        }
        // Each nullable object is preceded by a flag int, 0 for null and 1 for present, which the
        // reader checks before calling the matching CREATOR. The same pattern repeats for texture,
        // skew and axisRotation.
        if (outerShadow == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            outerShadow.writeToParcel(out, flags);
        }
        // Booleans are sent as 1 or 0 ints, and the reader treats any non-zero value as true.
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
        // The frame is written with no presence flag, so it must not be null here; the reader
        // always reads a DalteNex at this point.
        frame.writeToParcel(out, flags);
    }

    /**
     * Passes every value except frame to StickerData, then stores each one again in this class's
     * own fields, which the overridden accessors read. Nothing is validated, and the color list
     * passed in is kept as is rather than copied.
     */
    public StickerFrameData(
        int id,
        float x,
        float y,
        String _name,
        float width,
        float height,
        float rotation,
        float scale,
        String backgroundPath,
        ArrayList<Integer> backgroundColor,
        Shadow outerShadow,
        boolean isVisible,
        boolean isLocked,
        int opacity,
        Texture texture,
        boolean isVerticalFlip,
        boolean isHorizontalFlip,
        Axis skew,
        Axis axisRotation,
        DalteNex frame
    ) {
        super(
            id,
            x,
            y,
            _name,
            width,
            height,
            rotation,
            scale,
            backgroundPath,
            backgroundColor,
            outerShadow,
            isVisible,
            isLocked,
            opacity,
            texture,
            isVerticalFlip,
            isHorizontalFlip,
            skew,
            axisRotation
        );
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
        this.frame = frame;
    }

    /** A frame sticker at (x, y) of the given size; every other field takes its default. */
    public StickerFrameData(float x, float y, float width, float height, DalteNex frame) {
        // Worked through the masked constructor: 0x7FFF9 leaves bits 2 and 4 clear, so x and y
        // keep the given values. All the other listed bits are set, which gives id 0, a null name,
        // rotation 0, scale 1, no background path, a one-item transparent color list, no shadow,
        // visible and locked true, opacity 100, no texture, both flips false, and both axes at
        // Axis.Companion.getDEFAULT(). The 0f scale and false flags written here are therefore
        // overridden.
        this(0, x, y, null, width, height, 0f, 0f, null, null, null, false, false, 0, null, false, false, null, null, frame, 0x7FFF9, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public StickerFrameData(
        int id,
        float x,
        float y,
        String _name,
        float width,
        float height,
        float rotation,
        float scale,
        String backgroundPath,
        ArrayList<Integer> backgroundColor,
        Shadow outerShadow,
        boolean isVisible,
        boolean isLocked,
        int opacity,
        Texture texture,
        boolean isVerticalFlip,
        boolean isHorizontalFlip,
        Axis skew,
        Axis axisRotation,
        DalteNex frame,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // Width, height and frame are always passed through, so bits 0x10 and 0x20 change nothing.
        // The defaults that are not zero, false or null are scale 1, opacity 100, isVisible and
        // isLocked true, both axes at Axis.Companion.getDEFAULT(), and a one-item color list built
        // fresh on each call so that instances do not share it. For example, mask 0x80 with scale
        // 2.5 yields scale 1, while mask 0 keeps every argument.
        this(
            (mask & 1) != 0 ? 0 : id,
            (mask & 2) != 0 ? 0f : x,
            (mask & 4) != 0 ? 0f : y,
            (mask & 8) != 0 ? null : _name,
            width,
            height,
            (mask & 0x40) != 0 ? 0f : rotation,
            (mask & 0x80) != 0 ? 1f : scale,
            (mask & 0x100) != 0 ? null : backgroundPath,
            (mask & 0x200) != 0
                ? new ArrayList<>(Collections.singletonList(Color.parseColor("#00000000")))
                : backgroundColor,
            (mask & 0x400) != 0 ? null : outerShadow,
            (mask & 0x800) != 0 ? true : isVisible,
            (mask & 0x1000) != 0 ? true : isLocked,
            (mask & 0x2000) != 0 ? 100 : opacity,
            (mask & 0x4000) != 0 ? null : texture,
            (mask & 0x8000) != 0 ? false : isVerticalFlip,
            (mask & 0x10000) != 0 ? false : isHorizontalFlip,
            (mask & 0x20000) != 0 ? Axis.Companion.getDEFAULT() : skew,
            (mask & 0x40000) != 0 ? Axis.Companion.getDEFAULT() : axisRotation,
            frame
        );
    }

    public final DalteNex getFrame() {
        return frame;
    }

    public final void setFrame(DalteNex frame) {
        this.frame = frame;
    }

    /**
     * Delegates to the frame's renderOriginal with the given view; none of this sticker's own
     * position, flip or opacity fields are passed along here.
     */
    public final void render(Context context, ImageView imageView) {
        frame.renderOriginal(context, imageView);
    }

    /**
     * Forwards both colors unchanged to the frame; this sticker's backgroundColor list is not
     * touched.
     */
    public final void updateColor(int color, int replaceColor) {
        frame.updateColor(color, replaceColor);
    }

    /**
     * Rebuilds a sticker from a Parcel written by writeToParcel, and is reached through the static
     * CREATOR field.
     */
    public static final class Creator implements Parcelable.Creator<StickerFrameData> {
        @Override
        public final StickerFrameData createFromParcel(Parcel parcel) {

            int id = parcel.readInt();
            float x = parcel.readFloat();
            float y = parcel.readFloat();
            String _name = parcel.readString();
            float width = parcel.readFloat();
            float height = parcel.readFloat();
            float rotation = parcel.readFloat();
            float scale = parcel.readFloat();
            String backgroundPath = parcel.readString();

            // The count sets both the initial capacity and the loop length; a count of 0 gives an
            // empty list rather than null, so a parcelled sticker always comes back with a list.
            int backgroundColorSize = parcel.readInt();
            ArrayList<Integer> backgroundColor = new ArrayList<>(backgroundColorSize);
            for (int i = 0; i != backgroundColorSize; i++) {
                backgroundColor.add(parcel.readInt());
            }

            // A 0 flag means the writer had null and no Shadow data follows; any other value makes
            // Shadow.CREATOR consume the object's data.
            Shadow outerShadow = parcel.readInt() == 0 ? null : Shadow.CREATOR.createFromParcel(
                parcel
            );

            boolean isVisible = parcel.readInt() != 0;
            boolean isLocked = parcel.readInt() != 0;
            int opacity = parcel.readInt();

            Texture texture =
                parcel.readInt() == 0 ? null : Texture.CREATOR.createFromParcel(parcel);

            boolean isVerticalFlip = parcel.readInt() != 0;
            boolean isHorizontalFlip = parcel.readInt() != 0;
            Axis skew =
                parcel.readInt() == 0 ? null : Axis.CREATOR.createFromParcel(parcel);
            Axis axisRotation =
                parcel.readInt() == 0 ? null : Axis.CREATOR.createFromParcel(parcel);
            // Read with no flag, matching writeToParcel, which always writes the frame last.
            DalteNex frame = DalteNex.CREATOR.createFromParcel(parcel);

            // Goes through the full constructor, so values come back exactly as parcelled, with no
            // defaults applied even to null fields.
            return new StickerFrameData(
                id,
                x,
                y,
                _name,
                width,
                height,
                rotation,
                scale,
                backgroundPath,
                backgroundColor,
                outerShadow,
                isVisible,
                isLocked,
                opacity,
                texture,
                isVerticalFlip,
                isHorizontalFlip,
                skew,
                axisRotation,
                frame
            );
        }

        @Override
        public final StickerFrameData[] newArray(int size) {
            // Only sizes the array; every element starts as null.
            return new StickerFrameData[size];
        }
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<StickerFrameData> CREATOR = new Creator();
}
