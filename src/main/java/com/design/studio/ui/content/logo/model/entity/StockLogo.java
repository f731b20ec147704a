/*
 * Describes one downloadable stock logo by collection title, collection folder, name and type id;
 * Gson can read it from JSON, it travels between components as a Parcelable, and its files sit
 * under the "logos" folder. Each constructor passes its values to DownloadableContent and also
 * keeps its own final copies, which the overridden getters return. Vector logos get their own
 * original-file path, and other types use the superclass path. Writing and reading a parcel must
 * keep one order: three strings, then an int.
 */
package com.design.studio.ui.content.logo.model.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.ui.content.common.entity.DownloadableContent;
import com.design.studio.ui.editor.common.model.entity.ContentType;

import files.FileUtils;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import com.google.firebase.firestore.Exclude;

import com.google.gson.annotations.SerializedName;

public final class StockLogo extends DownloadableContent implements Parcelable {

   public static final Parcelable.Creator<StockLogo> CREATOR = new Creator();

   /**
    * Gson fills this field from "collectionTitle" or from any of the listed alternate keys.
    */
   @SerializedName(
      alternate = {"firebaseFolder", "category_", "category"},
      value = "collectionTitle"
   )
   private final String collectionTitle;
   @SerializedName("collectionFolder")
   private final String collectionFolder;
   @SerializedName("name")
   private final String name;
   @SerializedName("type")
   private final int type;
   /**
    * Being transient, Gson serialization skips it; the main constructor sets it to this class's
    * name.
    */
   private transient String modelType;


   /**
    * Copies the four fields through the getters, then puts every entry of the source's color map
    * into this object's color map.
    */
   public StockLogo(StockLogo logo) {
      this(logo.getCollectionTitle(), logo.getCollectionFolder(), logo.getName(), logo.getType());
      Intrinsics.checkNotNullParameter(logo, "logo");
      Iterator iterator = logo.getColorMap().entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         ((Map) this.getColorMap()).put(entry.getKey(), entry.getValue());
      }
   }

   /**
    * Only collectionTitle and name are null-checked, so collectionFolder may be null.
    */
   public StockLogo(String collectionTitle, String collectionFolder, String name, int type) {
      super(collectionTitle, collectionFolder, name, type, null, false, 32, null);
      Intrinsics.checkNotNullParameter(collectionTitle, "collectionTitle");
      Intrinsics.checkNotNullParameter(name, "name");
      this.collectionTitle = collectionTitle;
      this.collectionFolder = collectionFolder;
      this.name = name;
      this.type = type;
      this.modelType = StockLogo.class.getName();
   }

   // Default-arguments constructor: bit 8 of the mask selects the vector type.
   public StockLogo(String collectionTitle, String collectionFolder, String name, int type, int defaultsMask, DefaultConstructorMarker marker) {
      // For example, mask 8 with type 5 yields the VECTOR id, while mask 0 keeps 5; other mask
      // bits are ignored, so folder and name pass through unchanged.
      this(collectionTitle, collectionFolder, name, (defaultsMask & 8) != 0 ? ContentType.VECTOR.getId() : type);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final void downloadOriginalAndRender(Context context, ImageView imageView) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      // true selects the original file; the thumbnail variant below passes false.
      this.downloadAndRender(context, imageView, true);
   }

   public final void downloadThumbAndRender(Context context, ImageView imageView) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      this.downloadAndRender(context, imageView, false);
   }

   @Override
   @Exclude
   public File folder(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return FileUtils.getFolder(context, "logos");
   }

   @Override
   public String getCollectionFolder() {
      return this.collectionFolder;
   }

   @Override
   public String getCollectionTitle() {
      return this.collectionTitle;
   }

   @Override
   public String getFirebaseOriginalPath() {
      // For vectors the path joins folder name, collection folder, type folder directly followed
      // by ratio folder, then name and original extension, so name "3" gives
      // "logos/<folder>/<type><ratio>/3.<ext>".
      return this.getType() == ContentType.VECTOR.getId() ? this.getFolderName() + '/' + this.getCollectionFolderNonNull() + '/' + this.getTypeFolder() + this.getRatioFolder() + '/' + this.getName() + '.' + this.getOriginalExt() : super.getFirebaseOriginalPath();
   }

   @Override
   public String getFolderName() {
      return "logos";
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public int getPlaceholderImageRes() {
      return R.drawable.ic_logo_24;
   }

   @Override
   public int getType() {
      return this.type;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Field order here must match the read order in createFromParcel.
      out.writeString(this.collectionTitle);
      out.writeString(this.collectionFolder);
      out.writeString(this.name);
      out.writeInt(this.type);
   }

   public static final class Creator implements android.os.Parcelable.Creator<StockLogo> {

      @Override
      public final StockLogo createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads in written order; a null title or name read back from the parcel fails the
         // constructor's null check.
         return new StockLogo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
      }

      @Override
      public final StockLogo[] newArray(int size) {
         return new StockLogo[size];
      }
   }
}
