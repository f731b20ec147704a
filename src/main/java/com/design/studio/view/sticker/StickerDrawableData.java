/*
 * Holds every attribute of a drawable sticker and moves it between Gson JSON, Android Parcels and
 * a view. These attributes are position, size, rotation, scale, background, shadow, visibility,
 * lock, opacity, texture, flips, skew, axis rotation and its DrawableData. The full constructor
 * passes each value to StickerData and also keeps its own copy, which the getters and setters here
 * read and write. A mask constructor substitutes defaults per parameter, and the no-argument
 * constructor uses it with every bit set. writeToParcel and ParcelCreator must keep one shared
 * field order, and render hands the DrawableData to ViewBackgroundKt to paint a view.
 */
package com.design.studio.view.sticker;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Keep;

import app.background.ViewBackgroundKt;

import app.util.Extensions;

import com.design.studio.model.Shadow;
import com.design.studio.model.Texture;
import com.design.studio.model.sticker.StickerData;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/*
 * Primary data instance for drawable sticker
 * all current state and its attribute are store and pass throgh out by this instance
 * */

@Keep
public final class StickerDrawableData extends StickerData {

    // restores the sticker data from a parcel
    public static final Parcelable.Creator<StickerDrawableData> CREATOR = new ParcelCreator();

    public static final Companion Companion = new Companion();

    //default height and width of sticker type
    private static final float DEFAULT_HEIGHT;

    private static final float DEFAULT_WIDTH;

    /**
     * Each SerializedName value is the key Gson uses in JSON, so a field can be renamed freely,
     * but changing a key means JSON saved under the old key no longer fills that field; note that
     * id is stored under stickerId.
     */
    @SerializedName("_name")
    private String _name;

    //id of sticker
    @SerializedName("stickerId")
    private int id;

    @SerializedName("x")
    private float x;

    @SerializedName("y")
    private float y;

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
     * List of color ints; the constructor and the setter refuse null, and writeToParcel stores its
     * size followed by each entry.
     */
    @SerializedName("backgroundColor")
    private ArrayList<Integer> backgroundColor;

    @SerializedName("outerShadow")
    private Shadow outerShadow;

    @SerializedName("isVisible")
    private boolean isVisible;

    @SerializedName("isLocked")
    private boolean isLocked;

    /**
     * The mask constructor defaults opacity to 100; no range is enforced anywhere in this class.
     */
    @SerializedName("opacity")
    private int opacity;

    @SerializedName("texture")
    private Texture texture;

    // vertical and horizontal flip flags of the sticker
    @SerializedName("verticalFlip")
    private boolean isVerticalFlip;

    @SerializedName("horizontalFlip")
    private boolean isHorizontalFlip;

    // skew used to give shape transformation
    @SerializedName("skew")
    private StickerData.Axis skew;

    /**
     * skew and axisRotation may be null through the full constructor and the setters; the parcel
     * format marks each with a 0 or 1 flag, and the copy constructor replaces null with Axis
     * DEFAULT.
     */
    @SerializedName("axisRotation")
    private StickerData.Axis axisRotation;

    // drawable rendered on the sticker view
    @SerializedName("drawable")
    private DrawableData drawableData;


    static {

        // Both defaults come from Extensions.toPx(220), computed once when the class loads; the
        // mask constructor uses them when bits 16 and 32 are set.
        DEFAULT_WIDTH = Extensions.toPx(220);
        DEFAULT_HEIGHT = Extensions.toPx(220);
    }

    public StickerDrawableData() {
        // 1048575 is 2^20 − 1, so all twenty mask bits from 1 to 524288 are set and every argument
        // here is ignored in favour of its default, including a fresh DrawableData and a one-entry
        // transparent color list.
        this(0, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null,false,false,0,null,false,false,null,null, null , 1048575, null);
    }

    /**
     * super runs first with the same values; only after it returns are backgroundColor and
     * drawableData checked, so a null there throws from Intrinsics, and then every value is stored
     * again in this class's fields.
     */
    public StickerDrawableData(int id, float x, float y, String name, float width, float height, float rotation, float scale, String backgroundPath, ArrayList<Integer> backgroundColor, Shadow outerShadow, boolean isVisible, boolean isLocked, int opacity, Texture texture,boolean isVerticalFlip,boolean isHorizontalFlip, StickerData.Axis skew, StickerData.Axis axisRotation,DrawableData drawableData ) {
        super(id,x, y, name, width, height, rotation, scale, backgroundPath, backgroundColor,outerShadow,isVisible,isLocked,opacity, texture, isVerticalFlip, isHorizontalFlip, skew,  axisRotation);


        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(drawableData, "drawableData");
        this.id = id;
        this.x = x;
        this.y = y;
        this._name = name;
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
        this.drawableData = drawableData;
    }

    public StickerDrawableData(int id, float x, float y, String name, float width, float height, float rotation, float scale, String backgroundPath, ArrayList backgroundColor, Shadow outerShadow, boolean isVisible, boolean isLocked, int opacity, Texture texture, boolean isVerticalFlip, boolean isHorizontalFlip, StickerData.Axis skew, StickerData.Axis axisRotation, DrawableData drawableData, int mask, DefaultConstructorMarker marker) {

        // Each mask bit swaps one parameter, in declaration order, for a default: 1 id 0, 16 and
        // 32 the default size, 128 scale 1, 512 a list holding one fully transparent color, 2048
        // visible, 8192 opacity 100, 131072 and 262144 Axis DEFAULT, 524288 a new DrawableData.
        // For example mask 48 (16 + 32) keeps every passed value except width and height, which
        // become DEFAULT_WIDTH and DEFAULT_HEIGHT; the marker is never read.
        this((mask & 1) != 0 ? 0 : id,
          (mask & 2) != 0 ? 0.0f : x,
          (mask & 4) != 0 ? 0.0f : y,
          (mask & 8) != 0 ? null : name,
          (mask & 16) != 0 ? DEFAULT_WIDTH : width,
          (mask & 32) != 0 ? DEFAULT_HEIGHT : height,
          ((mask & 64) == 0) ? rotation : 0.0f,
          (mask & 128) != 0 ? 1.0f : scale,
          (mask & 256) != 0 ? null : backgroundPath,
          (mask & 512) != 0 ? Extensions.arrayListOf(Integer.valueOf(Color.parseColor("#00000000"))) : backgroundColor,
          (mask & 1024) != 0 ? null : outerShadow,
          (mask & 2048) == 0 ? isVisible : true,
          (mask & 4096) != 0 ? false : isLocked,
          (mask & 8192) != 0 ? 100 : opacity,
          (mask & 16384) != 0 ? null : texture,
          (mask & 32768) != 0 ? false : isVerticalFlip,
          (65536 & mask) != 0 ? false : isHorizontalFlip,
          (131072 & mask) != 0 ? StickerData.Axis.Companion.getDEFAULT() : skew,
          (mask & 262144) != 0 ? StickerData.Axis.Companion.getDEFAULT() : axisRotation,
          (mask & 524288) != 0 ? new DrawableData() : drawableData);

    }

    public StickerDrawableData(StickerDrawableData stickerDrawableData) {
        // skew and axisRotation become new Axis objects and drawableData a new DrawableData, so
        // those are not shared with the source, but the backgroundColor list, shadow and texture
        // are passed as the same references, so both instances hold one list object.
        this(
          stickerDrawableData.getId(),
          stickerDrawableData.getX(),
          stickerDrawableData.getY(),
          stickerDrawableData.get_name(),
          stickerDrawableData.getWidth(),
          stickerDrawableData.getHeight(),
          stickerDrawableData.getRotation(),
          stickerDrawableData.getScale(),
          stickerDrawableData.getBackgroundPath(),
          stickerDrawableData.getBackgroundColor(),
          stickerDrawableData.getOuterShadow(),
          stickerDrawableData.isVisible(),
          stickerDrawableData.isLocked(),
          stickerDrawableData.getOpacity(),
          stickerDrawableData.getTexture(),
          stickerDrawableData.isVerticalFlip(),
          stickerDrawableData.isHorizontalFlip(),
          new StickerData.Axis(stickerDrawableData.getSkew() == null ? StickerData.Axis.Companion.getDEFAULT() : stickerDrawableData.getSkew()),
          (new StickerData.Axis(stickerDrawableData.getAxisRotation() == null ? StickerData.Axis.Companion.getDEFAULT() : stickerDrawableData.getAxisRotation())),
          new DrawableData(stickerDrawableData.drawableData));
    }


    public StickerData.Axis getAxisRotation() {
        return this.axisRotation;
    }

    @Override
    public final ArrayList<Integer> getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public String getBackgroundPath() {
        return this.backgroundPath;
    }

    public final DrawableData getDrawableData() {
        return this.drawableData;
    }

    @Override
    public float getHeight() {
        return this.height;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    public final String getName() {
        // Falls back to "Sticker " plus the id when the name is null or empty; with id 3 and an
        // empty name the result is "Sticker 3".
        CharSequence charSequence = get_name();
        return (charSequence == null || charSequence.length() == 0) ? "Sticker " + getId() : get_name();
    }

    public int getOpacity() {
        return this.opacity;
    }

    public Shadow getOuterShadow() {
        return this.outerShadow;
    }

    public float getRotation() {
        return this.rotation;
    }

    public float getScale() {
        return this.scale;
    }

    public StickerData.Axis getSkew() {
        return this.skew;
    }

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

    public boolean isHorizontalFlip() {
        return this.isHorizontalFlip;
    }

    public boolean isLocked() {
        return this.isLocked;
    }

    public boolean isVerticalFlip() {
        return this.isVerticalFlip;
    }

    public boolean isVisible() {
        return this.isVisible;
    }


    public final void render(View view) {
        // Only drawableData is applied here; position, size and the other fields are not touched
        // by this method.
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBackgroundKt.applyDrawableData(view, this.drawableData);
    }

    public void setAxisRotation(StickerData.Axis axisRotation) {
        this.axisRotation = axisRotation;
    }

    public  void setBackgroundColor(ArrayList<Integer> backgroundColor) {
        // Null is refused, keeping backgroundColor non-null for writeToParcel, which calls size()
        // on it.
        Intrinsics.checkNotNullParameter(backgroundColor, "<set-?>");
        this.backgroundColor = backgroundColor;
    }

    public  void setBackgroundPath(String backgroundPath) {
        this.backgroundPath = backgroundPath;
    }


    public final void setDrawableData(DrawableData drawableData) {
        // Null is refused because writeToParcel calls writeToParcel on this field without a null
        // flag.
        Intrinsics.checkNotNullParameter(drawableData, "<set-?>");
        this.drawableData = drawableData;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setHorizontalFlip(boolean isHorizontalFlip) {
        this.isHorizontalFlip = isHorizontalFlip;
    }

    public  void setId(int id) {
        this.id = id;
    }

    public void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setOuterShadow(Shadow shadow) {
        this.outerShadow = shadow;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSkew(StickerData.Axis skew) {
        this.skew = skew;
    }

    public void setTexture(Texture texture) {
        this.texture = texture;
    }

    public void setVerticalFlip(boolean isVerticalFlip) {
        this.isVerticalFlip = isVerticalFlip;
    }

    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void set_name(String name) {
        this._name = name;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Fields are written in exactly the order createFromParcel reads them; booleans go out as
        // ints 1 or 0, and nullable objects as a flag 0 for null or 1 followed by their own data.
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
        // The color list becomes its size followed by each value, so colors [a, b] are written as
        // 2, a, b.
        Iterator iterator = ((ArrayList) this.backgroundColor).iterator();
        out.writeInt(this.backgroundColor.size());

        while (iterator.hasNext()) {
            out.writeInt(((Number) iterator.next()).intValue());
        }

        Shadow shadow = this.outerShadow;
        if (shadow == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            shadow.writeToParcel(out, flags);
        }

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
        StickerData.Axis skew = this.skew;
        if (skew == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            skew.writeToParcel(out, flags);
        }

        StickerData.Axis axisRotation = this.axisRotation;
        if (axisRotation == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            axisRotation.writeToParcel(out, flags);
        }

        // drawableData comes last and has no flag, so the reader always expects its data right
        // after axisRotation.
        this.drawableData.writeToParcel(out, flags);
    }

    public static final class Companion {
        public Companion() {
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            int id = in.readInt();
            float x = in.readFloat();
            float y = in.readFloat();
            String name = in.readString();
            float width = in.readFloat();
            float height = in.readFloat();
            float rotation = in.readFloat();
            float scale = in.readFloat();
            String backgroundPath = in.readString();
            int colorCount = in.readInt();
            // colorCount ints follow the count; the loop reads exactly that many into a list
            // presized to it.
            ArrayList arrayList = new ArrayList(colorCount);
            int i = 0;
            for (; i != colorCount; i += 1) {
                arrayList.add(in.readInt());
            }

            // A flag of 0 means null; otherwise Shadow's own creator reads the object from the
            // bytes that follow, and texture, skew and axisRotation below use the same scheme.
            Shadow shadow = in.readInt() == 0 ? null : (Shadow) Shadow.CREATOR.createFromParcel(in);
            boolean isVisible = in.readInt() != 0;
            boolean isLocked = in.readInt() != 0;
            int opacity = in.readInt();
            Texture texture = in.readInt() == 0 ? null : (Texture) Texture.CREATOR.createFromParcel(in);
            boolean isVerticalFlip = in.readInt() != 0;
            boolean isHorizontalFlip = in.readInt() != 0;

            StickerData.Axis skew = (StickerData.Axis) (in.readInt() == 0 ? null : (StickerData.Axis) StickerData.Axis.CREATOR.createFromParcel(in));
            StickerData.Axis axisRotation = (StickerData.Axis) (in.readInt() == 0 ? null : (StickerData.Axis) StickerData.Axis.CREATOR.createFromParcel(in));

            // The values go through the full constructor, so the rebuilt instance again stores
            // them in both StickerData and this class; DrawableData is read last, matching the
            // write order.
            return new StickerDrawableData(id,
              x,
              y,
              name,
              width,
              height,
              rotation,
              scale,
              backgroundPath,
              arrayList,
              shadow,
              isVisible,
              isLocked,
              opacity, texture, isVerticalFlip, isHorizontalFlip, skew, axisRotation, (DrawableData) DrawableData.CREATOR.createFromParcel(in));
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets the Parcelable machinery allocate a typed array of the requested size, with
            // every slot null.
            return new StickerDrawableData[size];

        }
    }
}
