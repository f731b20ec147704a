/*
 * Holds the editable state of a decor sticker (position, size, rotation, scale, background colors,
 * shadow, texture, flips, skew and an axis rotation) together with a StockDecor that supplies the
 * artwork. Instances move between components as Parcelables: writeToParcel emits each field in a
 * fixed order, and Creator.createFromParcel reads them back in that same order, so the two methods
 * must change together. Gson serialized names map the fields to JSON keys. Companion reports
 * default sizes from dimension resources, falling back to static pixel values, and rendering and
 * recoloring are handed to the StockDecor.
 */
package com.design.studio.model.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.model.Shadow;
import com.design.studio.model.Texture;
import com.design.studio.ui.content.decorator.model.entity.StockDecor;

import util.Preconditions;
import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps its own copy of every property it passes to the superclass constructor and overrides each
 * accessor to read and write that copy. decor is the only field without a setter, and the
 * constructor rejects a null decor, so it is always present.
 */
public final class StickerDecorData extends StickerData {
	/**
	 * Rebuilds an instance from a Parcel produced by writeToParcel; a mismatch in read order or
	 * value type would shift every later value.
	 */
	public static final class Creator implements Parcelable.Creator<StickerDecorData> {
		@Override
		public final StickerDecorData createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			final int id = parcel.readInt();
			final float x = parcel.readFloat();
			final float y = parcel.readFloat();
			final String name = parcel.readString();
			final float width = parcel.readFloat();
			final float height = parcel.readFloat();
			final float rotation = parcel.readFloat();
			final float scale = parcel.readFloat();
			final String backgroundPath = parcel.readString();
			// The color list is prefixed by its element count; a count of 0 gives an empty list.
			final int colorCount = parcel.readInt();
			final ArrayList<Integer> list = new ArrayList<Integer>(colorCount);
			for (int i = 0; i != colorCount; ++i) {
				list.add(parcel.readInt());
			}
			// Each nullable object is preceded by an int flag: 0 means null and nothing else
			// follows, while any other value means the object's own parcel data comes next.
			final Shadow shadow = parcel.readInt() == 0 ? null : Shadow.CREATOR.createFromParcel(parcel);
			// Booleans travel as ints, and any nonzero value is read as true.
			final boolean isVisible = parcel.readInt() != 0;
			final boolean isLocked = parcel.readInt() != 0;
			final int opacity = parcel.readInt();
			final Texture texture = parcel.readInt() == 0 ? null : Texture.CREATOR.createFromParcel(parcel);
			final boolean isVerticalFlip = parcel.readInt() != 0;
			final boolean isHorizontalFlip = parcel.readInt() != 0;
			final Axis skew = (Axis)((parcel.readInt() == 0) ? null : Axis.CREATOR.createFromParcel(parcel));
			// The axis rotation is read inside the argument list. Java evaluates arguments left to
			// right, so it is read after skew and before the StockDecor, which matches the write
			// order.
			return new StickerDecorData(id, x, y, name, width, height, rotation, scale, backgroundPath, list, shadow, isVisible, isLocked, opacity, texture, isVerticalFlip, isHorizontalFlip, skew, (Axis)((parcel.readInt() == 0) ? null : Axis.CREATOR.createFromParcel(parcel)), StockDecor.CREATOR.createFromParcel(parcel));
		}

		@Override
		public final StickerDecorData[] newArray(final int size) {
			return new StickerDecorData[size];
		}
	}

	/**
	 * Supplies default sticker dimensions for a given Context.
	 */
	public static final class Companion {
		private Companion() {}

		public Companion(final DefaultConstructorMarker marker) {
			this();
		}

		public final float defaultHeight(final Context context) {
			Intrinsics.checkNotNullParameter(context, "context");
			final Resources resources = context.getResources();
			// When the context returns no Resources, the static pixel fallback is returned instead
			// of the resource dimension.
			if (resources != null) {
				return resources.getDimension(R.dimen.default_divider_sticker_height);
			}
			return StickerDecorData.DEFAULT_HEIGHT;
		}

		public final float defaultWidth(final Context context) {
			Intrinsics.checkNotNullParameter(context, "context");
			final Resources resources = context.getResources();
			if (resources != null) {
				return resources.getDimension(R.dimen.default_divider_sticker_width);
			}
			return StickerDecorData.DEFAULT_WIDTH;
		}
	}

	public static final Companion Companion = new Companion(null);
	public static final Parcelable.Creator<StickerDecorData> CREATOR;
	/**
	 * Fallback sizes computed once in the static block by passing 280 and 60 to
	 * Preconditions.dpToPx; the mask constructor also uses them as the width and height defaults.
	 */
	private static final float DEFAULT_HEIGHT;
	private static final float DEFAULT_WIDTH;
	/**
	 * The annotation values are the JSON keys, and several differ from the field names: id is
	 * stored as stickerId, the flips as verticalFlip and horizontalFlip, and the shadow as
	 * outerShadow. A renamed field must keep its key, or existing JSON no longer maps to it.
	 */
	@SerializedName("axisRotation")
	private Axis axisRotation;
	@SerializedName("backgroundColor")
	private ArrayList<Integer> backgroundColor;
	@SerializedName("backgroundPath")
	private String backgroundPath;
	@SerializedName("decor")
	private final StockDecor decor;
	@SerializedName("height")
	private float height;
	@SerializedName("stickerId")
	private int id;
	@SerializedName("horizontalFlip")
	private boolean isHorizontalFlip;
	@SerializedName("isLocked")
	private boolean isLocked;
	@SerializedName("verticalFlip")
	private boolean isVerticalFlip;
	@SerializedName("isVisible")
	private boolean isVisible;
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
	@SerializedName("width")
	private float width;
	@SerializedName("x")
	private float x;
	@SerializedName("y")
	private float y;
	@SerializedName("_name")
	private String _name;

	static {
		CREATOR = new Creator();
		DEFAULT_WIDTH = Preconditions.dpToPx(280);
		DEFAULT_HEIGHT = Preconditions.dpToPx(60);
	}

	/**
	 * Primary constructor. backgroundColor and decor must be non-null, while the name, background
	 * path, shadow, texture, skew and axis rotation may be null.
	 */
	public StickerDecorData(int id, float x, float y, final String _name, float width, float height, float rotation,
			final float scale, final String backgroundPath, ArrayList<Integer> backgroundColor, final Shadow outerShadow,
	  boolean isVisible, boolean isLocked, final int opacity, final Texture texture, final boolean isVerticalFlip,
	  boolean isHorizontalFlip, Axis skew, Axis axisRotation, final StockDecor decor) {

		super(id, x, y, _name, width, height, rotation, scale, backgroundPath, backgroundColor, outerShadow, isVisible, isLocked, opacity, texture, isVerticalFlip, isHorizontalFlip, skew, axisRotation);
		Intrinsics.checkNotNullParameter((Object)backgroundColor, "backgroundColor");
		Intrinsics.checkNotNullParameter((Object)decor, "decor");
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
		this.decor = decor;
	}

	// Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
	public StickerDecorData(final int id, final float x, final float y, final String name, final float width, final float height, final float rotation, final float scale, final String backgroundPath, final ArrayList list, final Shadow shadow, final boolean isVisible, final boolean isLocked, int opacity, final Texture texture, final boolean isVerticalFlip, final boolean isHorizontalFlip, final Axis skew, final Axis axisRotation, final StockDecor stockDecor, final int mask, final DefaultConstructorMarker marker) {
		// Example: mask 0x2080 sets bits 0x80 and 0x2000, so scale becomes 1.0 and opacity 100,
		// and every other argument passes through. Bit 0x200 substitutes a one-element list
		// holding the color parsed from "#00000000", and the two flip bits force false. decor has
		// no bit, so stockDecor is always used as given.
		this(((mask & 0x1) != 0x0) ? 0 : id, ((mask & 0x2) != 0x0) ? 0.0f : x, ((mask & 0x4) != 0x0) ? 0.0f : y, ((mask & 0x8) != 0x0) ? null : name, ((mask & 0x10) != 0x0) ? StickerDecorData.DEFAULT_WIDTH : width, ((mask & 0x20) != 0x0) ? StickerDecorData.DEFAULT_HEIGHT : height, ((mask & 0x40) != 0x0) ? 0.0f : rotation, ((mask & 0x80) != 0x0) ? 1.0f : scale, ((mask & 0x100) != 0x0) ? null : backgroundPath, (ArrayList<Integer>)(((mask & 0x200) != 0x0) ? CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(Color.parseColor("#00000000"))}) : list), ((mask & 0x400) != 0x0) ? null : shadow, ((mask & 0x800) != 0x0) ? true : isVisible, ((mask & 0x1000) != 0x0) ? false : isLocked, ((mask & 0x2000) != 0x0) ? 100 : opacity, ((mask & 0x4000) != 0x0) ? null : texture, (mask & 0x8000) == 0x0 && isVerticalFlip, (mask & 0x10000) == 0x0 && isHorizontalFlip, (Axis)(((mask & 0x20000) != 0x0) ? Axis.Companion.getDEFAULT() : skew), (Axis)(((mask & 0x40000) != 0x0) ? Axis.Companion.getDEFAULT() : axisRotation), stockDecor);
	}
	/**
	 * Copy constructor. Skew and axis rotation become new Axis instances built from the source
	 * values, or from Axis.Companion.getDEFAULT() where the source has none. decor becomes a new
	 * StockDecor built from the source decor. The remaining values, including the color list, are
	 * passed on as the source's getters return them.
	 */
	public StickerDecorData(final StickerDecorData data) {
		this(data.getId(), data.getX(), data.getY(), data.get_name(), data.getWidth(), data.getHeight(), data.getRotation(), data.getScale(), data.getBackgroundPath(), data.getBackgroundColor(), data.getOuterShadow(), data.isVisible(), data.isLocked(), data.getOpacity(), data.getTexture(), data.isVerticalFlip(), data.isHorizontalFlip(), new Axis( (data.getSkew() == null) ? Axis.Companion.getDEFAULT() : data.getSkew()),
				new Axis((data.getAxisRotation() == null) ? Axis.Companion.getDEFAULT() : data.getAxisRotation()),
				new StockDecor(data.decor));
		Intrinsics.checkNotNullParameter((Object)data, "data");
	}

	/**
	 * Passes drawing of the full decor artwork into imageView to the StockDecor.
	 */
	public final void renderOriginal(final Context context, final ImageView imageView) {
		Intrinsics.checkNotNullParameter((Object)context, "context");
		Intrinsics.checkNotNullParameter((Object)imageView, "imageView");
		this.decor.downloadOriginalAndRender(context, imageView);
	}

	/**
	 * Recolors the decor itself, not backgroundColor; StockDecor defines what index refers to and
	 * which values it accepts.
	 */
	public final void updateColor(final int index, final int color) {
		this.decor.updateColor(index, color);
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

	public final StockDecor getDecor() {
		return this.decor;
	}

	@Override
	public float getHeight() {
		return this.height;
	}

	@Override
	public int getId() {
		return this.id;
	}

	/**
	 * Falls back to a generated label when no name is set: a null or empty name with id 7 gives
	 * "Sticker 7". get_name returns the raw value, which may be null.
	 */
	@Override
	public String getName() {
		String s;
		if (this.get_name() == null || this.get_name().length() == 0) {
			s = "Sticker " + this.getId();
		}
		else {
			s = this.get_name();
			Intrinsics.checkNotNull((Object)s);
		}
		return s;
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

	@Override
	public void setAxisRotation(final Axis axisRotation) {
		this.axisRotation = axisRotation;
	}

	@Override
	public void setBackgroundColor(final ArrayList<Integer> backgroundColor) {
		// A null list is rejected because writeToParcel calls size() on it.
		Intrinsics.checkNotNullParameter((Object)backgroundColor, "<set-?>");
		this.backgroundColor = backgroundColor;
	}

	@Override
	public void setBackgroundPath(final String backgroundPath) {
		this.backgroundPath = backgroundPath;
	}

	@Override
	public void setHeight(final float height) {
		this.height = height;
	}

	@Override
	public void setHorizontalFlip(final boolean isHorizontalFlip) {
		this.isHorizontalFlip = isHorizontalFlip;
	}

	@Override
	public void setId(final int id) {
		this.id = id;
	}

	@Override
	public void setLocked(final boolean isLocked) {
		this.isLocked = isLocked;
	}

	@Override
	public void setOpacity(final int opacity) {
		this.opacity = opacity;
	}

	@Override
	public void setOuterShadow(final Shadow outerShadow) {
		this.outerShadow = outerShadow;
	}

	@Override
	public void setRotation(final float rotation) {
		this.rotation = rotation;
	}

	@Override
	public void setScale(final float scale) {
		this.scale = scale;
	}

	@Override
	public void setSkew(final Axis skew) {
		this.skew = skew;
	}

	@Override
	public void setTexture(final Texture texture) {
		this.texture = texture;
	}

	@Override
	public void setVerticalFlip(final boolean isVerticalFlip) {
		this.isVerticalFlip = isVerticalFlip;
	}

	@Override
	public void setVisible(final boolean isVisible) {
		this.isVisible = isVisible;
	}

	@Override
	public void setWidth(final float width) {
		this.width = width;
	}

	@Override
	public void setX(final float x) {
		this.x = x;
	}

	@Override
	public void setY(final float y) {
		this.y = y;
	}

	@Override
	public void set_name(final String s) {
		this._name = s;
	}

	@Override
	public void writeToParcel(final Parcel parcel, final int flags) {
		Intrinsics.checkNotNullParameter((Object)parcel, "out");
		parcel.writeInt(this.id);
		parcel.writeFloat(this.x);
		parcel.writeFloat(this.y);
		parcel.writeString(this._name);
		parcel.writeFloat(this.width);
		parcel.writeFloat(this.height);
		parcel.writeFloat(this.rotation);
		parcel.writeFloat(this.scale);
		parcel.writeString(this.backgroundPath);
		// The count goes first so the reader knows how many ints to read.
		parcel.writeInt(this.backgroundColor.size());
		final Iterator<Integer> iterator = this.backgroundColor.iterator();
		while (iterator.hasNext()) {
			parcel.writeInt((int)iterator.next());
		}
		// A flag of 1 precedes the shadow's own data, while a flag of 0 stands alone; texture,
		// skew and axis rotation below follow the same pattern.
		if (this.outerShadow == null) {
			parcel.writeInt(0);
		}
		else {
			parcel.writeInt(1);
			this.outerShadow.writeToParcel(parcel, flags);
		}
		// Booleans are written as 1 or 0.
		parcel.writeInt((int)(this.isVisible ? 1 : 0));
		parcel.writeInt((int)(this.isLocked ? 1 : 0));
		parcel.writeInt(this.opacity);
		if (this.texture == null) {
			parcel.writeInt(0);
		}
		else {
			parcel.writeInt(1);
			this.texture.writeToParcel(parcel, flags);
		}
		parcel.writeInt((int)(this.isVerticalFlip ? 1 : 0));
		parcel.writeInt((int)(this.isHorizontalFlip ? 1 : 0));
		if (this.skew == null) {
			parcel.writeInt(0);
		}
		else {
			parcel.writeInt(1);
			this.skew.writeToParcel(parcel, flags);
		}
		if (this.axisRotation == null) {
			parcel.writeInt(0);
		}
		else {
			parcel.writeInt(1);
			this.axisRotation.writeToParcel(parcel, flags);
		}
		// The decor goes last with no presence flag, since it is never null here and the reader
		// calls StockDecor.CREATOR unconditionally.
		this.decor.writeToParcel(parcel, flags);
	}
}
