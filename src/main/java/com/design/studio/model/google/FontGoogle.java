/*
 * Gson fills these objects from the Google Fonts list, Room stores them and Parcel carries them
 * between screens. The app sets the picked variant index and the favourite flag afterwards.
 * Getters turn a null family, category or variant list into empty values. getSelectedVariant turns
 * the index into a variant name with a fallback, and requestFont passes that name and the family
 * on to GoogleFontHelper. writeToParcel and CREATOR must keep the same field order.
 */
package com.design.studio.model.google;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Google Fonts family as the web API lists it (item of FontGoogleResponse) and as the
 * FontGoogle table stores it, with the variant the user picked and the favourite flag.
 */
public final class FontGoogle implements Parcelable {
    /**
     * Fallback family with only the regular variant, index 0 and not favourite. Its files map is
     * null, which requestFont does not need because it works from the family and variant names.
     */
    public static final FontGoogle DEFAULT = new FontGoogle("Roboto", "sans-serif", null, "webfonts#webfont", null,
            Collections.singletonList("latin"), Collections.singletonList(GoogleFontHelper.REGULAR), null, 0, Boolean.FALSE);

    @SerializedName("family")
    private String family;
    @SerializedName("category")
    private String category;
    @SerializedName("files")
    private Files files;
    @SerializedName("kind")
    private String kind;
    @SerializedName("lastModified")
    private String lastModified;
    @SerializedName("subsets")
    private List<String> subsets;
    @SerializedName("variants")
    private List<String> variants;
    @SerializedName("version")
    private String version;
    /**
     * Neither field has a SerializedName and the API sends neither, so both stay null after Gson
     * parses a list item until the app sets them.
     */
    private Integer selectedVariantIndex;
    private Boolean isFavorite;

    public FontGoogle(String family, String category, Files files, String kind, String lastModified, List<String> subsets,
                      List<String> variants, String version, Integer selectedVariantIndex, Boolean isFavorite) {
        this.family = family;
        this.category = category;
        this.files = files;
        this.kind = kind;
        this.lastModified = lastModified;
        this.subsets = subsets;
        this.variants = variants;
        this.version = version;
        this.selectedVariantIndex = selectedVariantIndex;
        this.isFavorite = isFavorite;
    }

    public String getFamily() {
        // Null becomes an empty string, so equals and hashCode never meet a null family.
        return family != null ? family : "";
    }

    public String getCategory() {
        return category != null ? category : "";
    }

    public Files getFiles() {
        return files;
    }

    public String getKind() {
        return kind;
    }

    public String getLastModified() {
        return lastModified;
    }

    public List<String> getSubsets() {
        return subsets;
    }

    public List<String> getVariants() {
        return variants != null ? variants : Collections.emptyList();
    }

    public String getVersion() {
        return version;
    }

    public Integer getSelectedVariantIndex() {
        return selectedVariantIndex;
    }

    public void setSelectedVariantIndex(Integer selectedVariantIndex) {
        this.selectedVariantIndex = selectedVariantIndex;
    }

    public Boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    /** A field-for-field copy (the picked font becomes its own object). */
    public FontGoogle copy() {
        // The copy shares the files map and the subsets and variants lists with this object, so a
        // change to one of those collections shows in both; only the fields themselves are
        // separate.
        return new FontGoogle(family, category, files, kind, lastModified, subsets, variants, version, selectedVariantIndex, isFavorite);
    }

    /** The picked variant, or "regular" when none is picked or the index is out of range. */
    public String getSelectedVariant() {
        List<String> list = getVariants();
        // A null index counts as 0. Example: variants [regular, italic, 700] with index 2 gives
        // "700"; index 5, or any index on an empty list, gives GoogleFontHelper.REGULAR.
        int index = selectedVariantIndex != null ? selectedVariantIndex : 0;
        return index >= 0 && index < list.size() ? list.get(index) : GoogleFontHelper.REGULAR;
    }

    /** Loads this family in its picked variant through GoogleFontHelper and hands the Typeface on. */
    public void requestFont(Function1<? super Typeface, Unit> response) {
        GoogleFontHelper.INSTANCE.requestFont(getFamily(), getSelectedVariant(), response);
    }

    @Override
    public boolean equals(Object other) {
        // Two objects of one family with a different picked variant or favourite flag are unequal.
        // hashCode uses the family alone, which still agrees because equal objects always share a
        // family.
        return other instanceof FontGoogle && getFamily().equals(((FontGoogle) other).getFamily())
                && java.util.Objects.equals(selectedVariantIndex, ((FontGoogle) other).selectedVariantIndex)
                && java.util.Objects.equals(isFavorite, ((FontGoogle) other).isFavorite);
    }

    @Override
    public int hashCode() {
        return getFamily().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // createFromParcel reads back in exactly this order, so a field added here must go in
        // there at the same place.
        out.writeString(family);
        out.writeString(category);
        out.writeSerializable(files);
        out.writeString(kind);
        out.writeString(lastModified);
        out.writeStringList(subsets);
        out.writeStringList(variants);
        out.writeString(version);
        // writeValue keeps a null Integer or Boolean as null, which a primitive write could not
        // do.
        out.writeValue(selectedVariantIndex);
        out.writeValue(isFavorite);
    }

    public static final Parcelable.Creator<FontGoogle> CREATOR = new Parcelable.Creator<FontGoogle>() {
        @Override
        public FontGoogle createFromParcel(Parcel in) {
            String family = in.readString();
            String category = in.readString();
            // Files extends HashMap, which is Serializable, so it can pass through
            // writeSerializable.
            Files files = (Files) in.readSerializable();
            String kind = in.readString();
            String lastModified = in.readString();
            List<String> subsets = in.createStringArrayList();
            List<String> variants = in.createStringArrayList();
            String version = in.readString();
            Integer index = (Integer) in.readValue(Integer.class.getClassLoader());
            Boolean favorite = (Boolean) in.readValue(Boolean.class.getClassLoader());
            // A null variants list arrives as an empty list, while a null subsets list stays null.
            return new FontGoogle(family, category, files, kind, lastModified, subsets,
                    variants != null ? variants : new ArrayList<>(), version, index, favorite);
        }

        @Override
        public FontGoogle[] newArray(int size) {
            return new FontGoogle[size];
        }
    };
}
