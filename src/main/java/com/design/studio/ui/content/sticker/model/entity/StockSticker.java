package com.design.studio.ui.content.sticker.model.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import cj.e;
import cj.j_2;

import com.design.studio.R;
import com.design.studio.ui.content.common.entity.DownloadableContent;
import com.design.studio.ui.editor.common.model.entity.ContentType;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import vd.f_2;

import xf.b_2;

/**
 * Sticker item stored under "stickers". It is parcelled as four values: title, folder, name and
 * type.
 */
public final class StockSticker extends DownloadableContent implements Parcelable {

   public static final Parcelable.Creator<StockSticker> CREATOR = new Creator();

   @b_2(
      alternate = {"firebaseFolder", "category_", "category"},
      value = "collectionTitle"
   )
   private final String collectionTitle;
   @b_2("collectionFolder")
   private final String collectionFolder;
   @b_2("name")
   private final String name;
   @b_2("type")
   private final int type;
   /**
    * Transient and never parcelled. Every constructor resets it to the class name, so an
    * unparcelled copy gets it back.
    */
   private transient String modelType;

   /**
    * Copies the four fields, then adds each colour-map entry of the source to this object's map.
    */
   public StockSticker(StockSticker sticker) {
      j_2.f(sticker, "sticker");
      this(sticker.getCollectionTitle(), sticker.getCollectionFolder(), sticker.getName(), sticker.getType());
      Iterator iterator = sticker.getColorMap().entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         ((Map) this.getColorMap()).put(entry.getKey(), entry.getValue());
      }

   }

   /**
    * Unlike StockLogo, collectionFolder is checked here as well as title and name.
    */
   public StockSticker(String collectionTitle, String collectionFolder, String name, int type) {
      j_2.f(collectionTitle, "collectionTitle");
      j_2.f(collectionFolder, "collectionFolder");
      j_2.f(name, "name");
      super(collectionTitle, collectionFolder, name, type, null, false, 32, null);
      this.collectionTitle = collectionTitle;
      this.collectionFolder = collectionFolder;
      this.name = name;
      this.type = type;
      this.modelType = StockSticker.class.getName();
   }

   // Default-arguments constructor: bits 2, 4 and 8 of the mask select the defaults.
   public StockSticker(String collectionTitle, String collectionFolder, String name, int type, int defaultsMask, e marker) {
      // Only flagged parameters are replaced. For example, mask 6 replaces folder and name but
      // keeps the given type.
      if((defaultsMask & 2) != 0) {
         collectionFolder = "";
      }

      if((defaultsMask & 4) != 0) {
         name = "";
      }

      if((defaultsMask & 8) != 0) {
         type = ContentType.VECTOR.getId();
      }

      this(collectionTitle, collectionFolder, name, type);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * true asks for the full original; the thumbnail variant below passes false.
    */
   public final void downloadOriginalAndRender(Context context, ImageView imageView) {
      j_2.f(context, "context");
      j_2.f(imageView, "imageView");
      this.downloadAndRender(context, imageView, true);
   }

   public final void downloadThumbAndRender(Context context, ImageView imageView) {
      j_2.f(context, "context");
      j_2.f(imageView, "imageView");
      this.downloadAndRender(context, imageView, false);
   }

   @Override
   @f_2
   public File folder(Context context) {
      j_2.f(context, "context");
      return ff.b_2.S(context, "stickers");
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
      // Only vector stickers build their own path:
      // "stickers/<folder>/<typeFolder><ratioFolder>/<name>.<ext>". No slash is added between type
      // folder and ratio folder.
      return this.getType() == ContentType.VECTOR.getId() ? this.getFolderName() + '/' + this.getCollectionFolderNonNull() + '/' + this.getTypeFolder() + this.getRatioFolder() + '/' + this.getName() + '.' + this.getOriginalExt() : super.getFirebaseOriginalPath();
   }

   @Override
   public String getFolderName() {
      return "stickers";
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public int getPlaceholderImageRes() {
      return R.drawable.ic_sticker_24;
   }

   @Override
   public int getType() {
      return this.type;
   }

   /**
    * The write order must match the read order in createFromParcel. The colour map is not written,
    * so it does not survive parcelling.
    */
   @Override
   public void writeToParcel(Parcel out, int flags) {
      j_2.f(out, "out");
      out.writeString(this.collectionTitle);
      out.writeString(this.collectionFolder);
      out.writeString(this.name);
      out.writeInt(this.type);
   }

   public static final class Creator implements android.os.Parcelable.Creator<StockSticker> {

      @Override
      public final StockSticker createFromParcel(Parcel parcel) {
         j_2.f(parcel, "parcel");
         // Java evaluates arguments left to right, so these reads follow the write order.
         return new StockSticker(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
      }

      @Override
      public final StockSticker[] newArray(int size) {
         return new StockSticker[size];
      }
   }
}
