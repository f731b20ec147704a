/*
 * Logo clip art: a ClipArt whose content type is chosen from an int, which is stored under a
 * folder named logos and uses the logo icon as its placeholder image. Only the category, name and
 * type travel through a parcel. The Creator passes them back to the three-argument constructor,
 * which recomputes the content type, the placeholder and the folder name. The no-arg constructor
 * uses mask 7, which gives an empty category and name and type 2, so a default logo is vector
 * content.
 */
package com.design.studio.model.svg;

import com.design.studio.ui.editor.common.model.entity.ContentType;
import files.FileUtils;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.design.studio.R;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.Exclude;
public final class ClipArtLogo extends ClipArt implements Parcelable {
    private final String category_;
    private final String name_;
    private final int type_;
    private final int placeholderImageRes;
    @Exclude
    private final String folderName;

    public ClipArtLogo() {
        this(null, null, 0, 7, null);
    }

    @Override
    @Exclude
    public File folder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
         // Asks FileUtils for the folder named by getFolderName, that is logos, for the given
         // context.
         return FileUtils.getFolder(context, getFolderName());
    }

    @Override
    public int getPlaceholderImageRes() {
        return this.placeholderImageRes;
    }

    @Override
    public String getFolderName() {
        return this.folderName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ClipArtLogo(String category_, String name_, int type_) {
        // Type 2 maps to VECTOR, and any other value, such as 0 or 1, maps to IMAGE.
        super(category_, name_, type_ == 2 ? ContentType.VECTOR : ContentType.IMAGE);
        this.category_ = category_;
        this.name_ = name_;
        this.type_ = type_;
        this.placeholderImageRes = R.drawable.ic_logo_icon;
        this.folderName = "logos";
    }

    // Default-argument constructor: each set bit in mask selects the default for that parameter.
    public ClipArtLogo(String category_, String name_, int type_, int mask, DefaultConstructorMarker marker) {
        // Bits: 1 category, 2 name, 4 type. Unlike the counts elsewhere, the type default is 2,
        // not 0, so mask 7 gives a vector logo.
        this((mask & 1) != 0 ? "" : category_, (mask & 2) != 0 ? "" : name_, (mask & 4) != 0 ? 2 : type_);
    }

    @Override
    public void writeToParcel(Parcel out,  int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.category_);
        out.writeString(this.name_);
        // Only these three values are written, and createFromParcel must read them in this same
        // order.
        out.writeInt(this.type_);
    }

    public static final Parcelable.Creator<ClipArtLogo> CREATOR = new ClipArtLogo.Creator();

    public static final class Creator implements Parcelable.Creator<ClipArtLogo> {
        @Override
        public final ClipArtLogo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ClipArtLogo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
            );
        }

        @Override
        public final ClipArtLogo[] newArray( int i) {
            return new ClipArtLogo[i];
        }
    }
}
