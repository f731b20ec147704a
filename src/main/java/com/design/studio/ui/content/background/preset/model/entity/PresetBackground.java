/*
 * Describes a preset background, either an SVG vector or a WebP image, that can be fetched into a
 * local file and drawn into an ImageView. The source path is
 * folderName/collectionFolder/typeFolder/name.ext, and the local path is the same chain under the
 * local root with ratio inserted first. download starts or joins a transfer task, and
 * downloadStatus tracks whether a download is running, finished or failed. downloadAndRender
 * chains that download to render, which sends images to an image loader and renders vectors with
 * colorMap applied. A Parcel carries only collectionFolder, name, type and ratio.
 */
package com.design.studio.ui.content.background.preset.model.entity;

import vector.SvgRenderer;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.design.studio.R;
import com.design.studio.model.enum_.DownloadStatus;
import com.design.studio.model.svg.FailureCallback;
import com.design.studio.model.svg.ProgressCallback;
import com.design.studio.model.svg.SuccessCallback;
import com.design.studio.ui.editor.common.model.entity.ContentType;

import files.FileUtils;

import app.background.ImageLoaderKt;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rf.b_2;
import rf.c_2;
import rf.m_2;

import app.util.ToastUtils;

import com.google.firebase.firestore.Exclude;

public final class PresetBackground implements Parcelable {
  public static final Parcelable.Creator<PresetBackground> CREATOR;
  /**
   * Used only as the first local subfolder in path; getFirePath leaves it out.
   */
  private final String ratio;
  @Exclude
  private final String folderName;
  private final String name;
  private final String collectionFolder;
  private final int type;
  /**
   * Starts empty in every constructor and is never written to a Parcel; updateColor only replaces
   * existing keys, so entries have to be added through the map returned by getColorMap.
   */
  private final HashMap<Integer, Integer> colorMap;
  private transient String modelType;
  /**
   * Goes from NONE to DOWNLOADING and then to COMPLETED or FAILED; download reads it to decide
   * whether to skip, join or start a transfer.
   */
  private DownloadStatus downloadStatus;
  /**
   * The transfer last started; a download call that finds DOWNLOADING reuses it instead of
   * creating a second task into the same file.
   */
  private transient m_2 task;

  static {
    CREATOR = new PresetBackground.Creator();
  }

  /**
   * Mask 15 sets all four default bits: empty collection and name, IMAGE type, ratio "1x1".
   */
  public PresetBackground() {
    this(null, null, 0, null, 15, null);
  }

  /**
   * Null collectionFolder, name or ratio is rejected by the Kotlin parameter checks, so a Parcel
   * that yields a null string fails in createFromParcel.
   */
  public PresetBackground(String collectionFolder, String name, int type, String ratio) {
    super();

    Intrinsics.checkNotNullParameter(collectionFolder, "collectionFolder");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(ratio, "ratio");
    this.collectionFolder = collectionFolder;
    this.name = name;
    this.type = type;
    this.ratio = ratio;
    this.modelType = PresetBackground.class.getName();
    this.colorMap = new HashMap<Integer, Integer>();
    this.downloadStatus = DownloadStatus.NONE;

    this.folderName = "PresetBackgrounds";
  }

  /**
   * Each mask bit swaps in one default: 1 collectionFolder, 2 name, 4 type, 8 ratio; for example,
   * mask 8 keeps the first three arguments and uses "1x1".
   */
  public PresetBackground(String collectionFolder, String name, int type, String ratio, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? "" : collectionFolder, (mask & 2) != 0 ? "" : name,
            (mask & 4) != 0 ? ContentType.IMAGE.getId() : type, (mask & 8) != 0 ? "1x1" : ratio);
  }

  private static final void runFailureCompletion(Function2 ktFunc, PresetBackground background, Exception it) {

    Intrinsics.checkNotNullParameter(ktFunc, "$completion");
    Intrinsics.checkNotNullParameter(background, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    // Failure still reports 100, so listeners that treat 100 as finished are released. FAILED then
    // lets a later download call start again.
    ktFunc.invoke(100.0F, Boolean.FALSE);
    background.downloadStatus = DownloadStatus.FAILED;

  }

  public static void invokeFirstCallback(Function1 fn, Object obj) {
    runFirstCallback(fn, obj);
  }

  private static final void runFirstCallback(Function1 fn, Object obj) {
    Intrinsics.checkNotNullParameter(fn, "$tmp0");
    fn.invoke(obj);
  }

  private static final void runResultCallback(Function1 fn, Object obj) {

    Intrinsics.checkNotNullParameter(fn, "$tmp0");
    fn.invoke(obj);

  }

  public static void invokeResultCallback(Function1 fn, m_2.a_2 obj) {
    runResultCallback(fn, obj);
  }

  public static void notifyDownloadFailure(Function2 fn, PresetBackground presetBackground, Exception exc) {
    runFailureCompletion(fn, presetBackground, exc);
  }

  /**
   * For example, collection "Nature", name "leaf" and the VECTOR type give
   * PresetBackgrounds/Nature/vectors/leaf.svg.
   */
  private final String getFirePath() {
    return this.folderName + '/' + this.collectionFolder + '/' + this.getTypeFolder() + '/' + this.name + '.' + this.getTypeExt();
  }

  @Override  // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  /**
   * Both early returns happen before the status changes, so completion is never called when no
   * local path or file can be derived.
   */
  public final void download(Context context, Function2<? super Float, ? super Boolean, Unit> function2) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(function2, "completion");
    String path = this.path(context);
    if(path == null) {
      return;
    }
    File file = FileUtils.toFileOrNull(path);
    if(file == null) {
      return;
    }
    // COMPLETED makes this a no-op. A call made during the transfer adds its listeners to the
    // running task.
    if(this.downloadStatus == DownloadStatus.COMPLETED) {
      return;
    }
    // Read before the status is overwritten; afterwards a second call could no longer tell that it
    // should reuse this.task.
    boolean running = this.downloadStatus == DownloadStatus.DOWNLOADING;
    this.downloadStatus = DownloadStatus.DOWNLOADING;
    String firePath = this.getFirePath();

    ToastUtils.log(((Object)this), "Reference: " + firePath);

    ToastUtils.log(((Object)this), "Destination: " + file);

    // A new task is built from the source path and the destination file only when no transfer is
    // running.
    m_2 task = running ? this.task : c_2.c().f(this.getFirePath()).e(file);
    this.task = task;

    final class SuccessHandler extends Lambda implements Function1 {
      SuccessHandler() {
        super(1);
      }

      @Override  // kotlin.jvm.functions.Function1
      public Object invoke(Object object) {
        invoke((b_2.a_2) object);
        return Unit.INSTANCE;
      }

      /**
       * Reports 100 with success true and then marks COMPLETED, so any later download call returns
       * immediately.
       */
      public final void invoke(b_2.a_2 downloadObj) {
        function2.invoke(100f, true);
        PresetBackground.this.setDownloadStatus(DownloadStatus.COMPLETED);
      }
    }

    SuccessCallback callback = new SuccessCallback(new SuccessHandler(), 1);
    // Each download call registers its own success, failure and progress listeners on the task's
    // b, c and f members, so callers that join a running task are also notified.
    task.b.a(null, null, callback);
    task.c.a(null, null, new FailureCallback(function2, this, 1));

    final class ProgressHandler extends Lambda implements Function1 {
      final Function2<? super Float, ? super Boolean, Unit> function2;

      ProgressHandler(Function2<? super Float, ? super Boolean, Unit> function2) {
        super(1);
        this.function2 = function2;
      }

      @Override  // kotlin.jvm.functions.Function1
      public Object invoke(Object object) {
        invoke((b_2.a_2) object);
        return Unit.INSTANCE;
      }

      public final void invoke(b_2.a_2 state) {
        Intrinsics.checkNotNullParameter(state, "it");

        // For example, c of 250 with o of 1000 gives 25.0, which is logged as "25.0% Downloaded",
        // and exactly 0 logs "Downloading". If o is 0, the float division gives NaN or Infinity
        // instead of throwing.
        float percent = state.c * 100.0F / state.this$0$.o;
        boolean zero = percent == 0.0F;
        String downloadStatus = zero ? "Downloading" : String.format(Locale.ROOT, "%.1f", percent) + "% Downloaded";

        ToastUtils.log(PresetBackground.this, downloadStatus);

        // Progress is always passed with success false; only the success handler passes true.
        this.function2.invoke(percent, false);
      }
    }

    task.f.a(null, null, new ProgressCallback(new ProgressHandler(function2), 1));
  }

  public final void downloadAndRender(Context context, ImageView imageView) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(imageView, "imageView");
    // A local file that exists with nonzero length is drawn at once; otherwise rendering waits for
    // the download callback.
    if(!this.isDownloaded(context)) {
      final class RenderOnComplete extends Lambda implements Function2 {
        final Context capturedContext;
        final ImageView capturedImageView;

        RenderOnComplete(Context ctx, ImageView view) {
          super(2);
          this.capturedContext = ctx;
          this.capturedImageView = view;
        }

        @Override  // kotlin.jvm.functions.Function2
        public Object invoke(Object object, Object object1) {
          this.invoke(((Number)object).floatValue(), ((Boolean)object1).booleanValue());
          return Unit.INSTANCE;
        }

        public final void invoke(float progress, boolean success) {
          // Any report of 100 or more triggers render, and that includes the failure path, which
          // also reports 100.
          if(progress >= 100.0f) {
            PresetBackground.this.render(capturedContext, capturedImageView);
          }
        }
      }
      // If download returns early (no local path, or COMPLETED), completion never fires and
      // nothing is rendered here.
      this.download(context, new RenderOnComplete(context, imageView));
      return;
    }
    this.render(context, imageView);
  }

  @Exclude
  public final File folder(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return FileUtils.getFolder(context, this.folderName);
  }

  public final String getCollectionFolder() {
    return this.collectionFolder;
  }

  public final HashMap<Integer, Integer> getColorMap() {
    return this.colorMap;
  }

  public final DownloadStatus getDownloadStatus() {
    return this.downloadStatus;
  }

  public final String getFolderName() {
    return this.folderName;
  }

  public final String getName() {
    return this.name;
  }

  public final int getPlaceholderImageRes() {
    return R.drawable.ic_image_24;
  }

  public final String getRatio() {
    return this.ratio;
  }

  public final int getType() {
    return this.type;
  }

  public final String getTypeExt() {
    // Every type other than VECTOR, IMAGE included, uses "webp".
    return this.type == ContentType.VECTOR.getId() ? "svg" : "webp";
  }

  public final String getTypeFolder() {
    // Locale.ROOT keeps the folder name, "vectors" or "images", the same whatever the device
    // language.
    String s = this.getTypeName().toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(s, "this as java.lang.String).toLowerCase(Locale.ROOT)");
    return s;
  }

  public final String getTypeName() {
    int id = this.type;
    return id == ContentType.VECTOR.getId() ? "Vectors" : "Images";
  }

  public final boolean isDownloaded(Context context) {
    boolean z = false;
    Intrinsics.checkNotNullParameter(context, "context");
    String path = this.path(context);
    if(path == null) {
      return z;
    }
    File file = new File(path);
    if(file.exists()) {
      // A zero-length file counts as not downloaded, so downloadAndRender starts a new download
      // for it.
      if(file.length() > 0) {
        z = true;
      }
    }
    return z;
  }

  /**
   * Builds root/ratio/collectionFolder/typeFolder/name.ext and returns null if any folder step
   * gives null; for example, ratio "1x1", collection "Nature" and image "sky" end in
   * 1x1/Nature/images/sky.webp.
   */
  public final String path(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    File file = this.folder(context);
    if(file == null) {
      return null;
    }
    File file1 = FileUtils.subFolder(file, this.ratio);
    if(file1 == null) {
      return null;
    }
    File file2 = FileUtils.subFolder(file1, this.collectionFolder);
    if(file2 == null) {
      return null;
    }
    File file3 = FileUtils.subFolder(file2, this.getTypeFolder());
    if(file3 == null) {
      return null;
    }
    return FileUtils.childFile(file3, this.name + '.' + this.getTypeExt(), false).getPath();
  }

  public final boolean render(Context context, ImageView imageView) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(imageView, "imageView");
    // Clearing the view first means a render that fails does not leave the previous picture
    // showing.
    imageView.setImageResource(R.drawable.transparent);
    String path = this.path(context);

    File file = null;
    if(path != null) {
      file = FileUtils.toFileOrNull(path);
    }
    if(file == null) {
      imageView.setImageResource(R.drawable.transparent);
      return false;
    }

    // Non-vector files go to the image loader and return true without waiting for the load to
    // finish.
    if(this.type != ContentType.VECTOR.getId()) {
      ImageLoaderKt.loadFile(imageView, file);
      return true;
    }

    try {
      String ignored = SvgRenderer.TAG;
      SvgRenderer svg = new vector.FileSvgRenderer(file);
      svg.colorMap = this.colorMap;
      svg.render(imageView);
      return true;
    }
    catch(Exception exc) {

      String localizedMessage = exc.getLocalizedMessage();
      // getLocalizedMessage can return null, so a fixed text is logged instead.
      if(localizedMessage == null) {
        localizedMessage = "EXCEPTION";
      }
      ToastUtils.logError(this, localizedMessage, exc);
      imageView.setImageResource(R.drawable.transparent);

      return false;
    }
  }

  public final void setDownloadStatus(DownloadStatus status) {
    Intrinsics.checkNotNullParameter(status, "<set-?>");
    this.downloadStatus = status;
  }

  public final void updateColor(int key, int value) {
    // Unknown keys are ignored, so this never grows the map's key set.
    if(this.colorMap.containsKey(Integer.valueOf(key))) {
      this.colorMap.put(Integer.valueOf(key), Integer.valueOf(value));
    }
  }

  @Override  // android.os.Parcelable
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // The write order collectionFolder, name, type, ratio must match createFromParcel. The
    // unparceled copy gets NONE status, an empty colorMap and no task.
    out.writeString(this.collectionFolder);
    out.writeString(this.name);
    out.writeInt(this.type);
    out.writeString(this.ratio);
  }

  public static final class Creator implements Parcelable.Creator<PresetBackground> {

    @Override  // android.os.Parcelable$Creator
    public final PresetBackground createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, so the reads follow the order in which
      // writeToParcel wrote the fields.
      return new PresetBackground(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
    }

    @Override  // android.os.Parcelable$Creator
    public final PresetBackground[] newArray(int size) {
      return new PresetBackground[size];
    }
  }

}
