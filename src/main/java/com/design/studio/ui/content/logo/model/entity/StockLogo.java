package com.design.studio.ui.content.logo.model.entity;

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
 * Logo item stored under "logos". It is parcelled as four values: title, folder, name and type.
 */
public final class StockLogo extends DownloadableContent implements Parcelable {

   public static final Parcelable.Creator<StockLogo> CREATOR = new Creator();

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
    * Transient and never parcelled. Every constructor sets it to the class name, so an unparcelled
    * copy gets it back.
    */
   private transient String modelType;


   /**
    * Copies the four fields, then adds each colour-map entry of the source to this object's map.
    */
   public StockLogo(StockLogo logo) {
      j_2.f(logo, "logo");
      this(logo.getCollectionTitle(), logo.getCollectionFolder(), logo.getName(), logo.getType());
      Iterator iterator = logo.getColorMap().entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         ((Map) this.getColorMap()).put(entry.getKey(), entry.getValue());
      }
   }

   /**
    * Only title and name are checked here, so collectionFolder may be null. The vector path reads
    * it through getCollectionFolderNonNull.
    */
   public StockLogo(String collectionTitle, String collectionFolder, String name, int type) {
      j_2.f(collectionTitle, "collectionTitle");
      j_2.f(name, "name");
      super(collectionTitle, collectionFolder, name, type, null, false, 32, null);
      this.collectionTitle = collectionTitle;
      this.collectionFolder = collectionFolder;
      this.name = name;
      this.type = type;
      this.modelType = StockLogo.class.getName();
   }

   // Default-arguments constructor: bit 8 of the mask selects the vector type.
   public StockLogo(String collectionTitle, String collectionFolder, String name, int type, int defaultsMask, e marker) {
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
      return ff.b_2.S(context, "logos");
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
      // Only vector logos build their own path:
      // "logos/<folder>/<typeFolder><ratioFolder>/<name>.<ext>". No slash is added between type
      // folder and ratio folder. Other types use the inherited path.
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

   public static final class Creator implements android.os.Parcelable.Creator<StockLogo> {

      @Override
      public final StockLogo createFromParcel(Parcel parcel) {
         j_2.f(parcel, "parcel");
         // Java evaluates arguments left to right, so these reads follow the write order.
         return new StockLogo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
      }

      @Override
      public final StockLogo[] newArray(int size) {
         return new StockLogo[size];
      }
   }
}
