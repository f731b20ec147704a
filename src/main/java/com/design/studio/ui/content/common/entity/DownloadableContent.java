/*
 * Describes one downloadable image or vector from a named collection and manages its local copy.
 * path() builds local file paths under the root from folder(), and the Firebase path getters give
 * the matching remote locations. download() fetches the remote file into the local path and
 * reports (percent, success) to a callback. render() draws the local file into an ImageView.
 * downloadStatus, downloadTask and downloadFile are shared per-instance state, so an instance runs
 * at most one download at a time. downloadAndRender joins the two: it renders at once when the
 * file is on disk, and otherwise downloads and renders when 100 is reported.
 */
package com.design.studio.ui.content.common.entity;

import vector.FileSvgRenderer;
import vector.SvgRenderer;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.background.ImageLoaderKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.design.studio.R;
import com.design.studio.model.enum_.DownloadStatus;
import com.design.studio.model.svg.FailureCallback;
import com.design.studio.model.svg.ProgressCallback;
import com.design.studio.model.svg.SuccessCallback;
import com.design.studio.ui.editor.common.model.entity.ContentType;

import files.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;


import storage.FileDownloadTask;
import storage.FirebaseStorage;
import storage.StorageTask;

import kotlin.Unit;

import app.util.ToastUtils;

public class DownloadableContent
{
    private static final String THUMB_FOLDER = "thumb";

    /**
     * Fields marked transient are skipped by serializers that honour the modifier. colorMap and
     * downloadStatus are the only fields without the modifier.
     */
    private final transient String collectionTitle;

    @Nullable
    private final transient String collectionFolder;

    private final transient String name;

    private final transient int type;

    @Nullable
    private final transient String ratio;

    private final transient boolean isFree;

    /**
     * Maps source colors to replacement colors. render hands this same map to the SVG renderer for
     * vectors.
     */
    private final HashMap<Integer, Integer> colorMap = new HashMap<>();
    private transient int placeholderImageRes;
    /**
     * Becomes DOWNLOADING when download starts a task, then COMPLETED or FAILED from the task
     * listeners. Nothing in this class sets it back to NONE.
     */
    private DownloadStatus downloadStatus = DownloadStatus.NONE;
    /**
     * Holds the task and target file of the latest download. download reuses this task when a
     * second call targets the same file while DOWNLOADING.
     */
    private transient StorageTask downloadTask;
    private transient File downloadFile;
    private final transient String folderName = "";

    /**
     * Passes mask 63, with all six low bits set, so every argument takes its default. That gives
     * an empty title and name, null folder and ratio, the IMAGE type id, and not free.
     */
    public DownloadableContent() {
        this(null, null, null, 0, null, false, 63, null);
    }

    public DownloadableContent(@NonNull String collectionTitle, @Nullable String collectionFolder, @NonNull String name, int type, @Nullable String ratio, boolean isFree) {
        Intrinsics.checkNotNullParameter(collectionTitle, "collectionTitle");
        Intrinsics.checkNotNullParameter(name, "name");
        this.collectionTitle = collectionTitle;
        this.collectionFolder = collectionFolder;
        this.name = name;
        this.type = type;
        this.ratio = ratio;
        this.isFree = isFree;
    }

    public DownloadableContent(String str, String str2, String str3, int i, String str4, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in i2 replaces the matching argument with its default: 1 title, 2 folder
        // null, 4 name, 8 IMAGE type id, 16 ratio null, 32 isFree false. For example, mask 8 keeps
        // every argument except the type.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? null : str2, (i2 & 4) == 0 ? str3 : "", (i2 & 8) != 0 ? ContentType.IMAGE.getId() : i, (i2 & 16) == 0 ? str4 : null, (i2 & 32) != 0 ? false : z);
    }

    /**
     * These public entry points forward to the private handlers below, which null-check the
     * listener and pass the value through unchanged.
     */
    public static void dispatchFailure(Function2 completion, DownloadableContent content, Exception exception) {
        onDownloadFailed(completion, content, exception);
    }

    public static void dispatchProgress(Function1 listener, StorageTask.SnapshotBase snapshot) {
        forwardProgress(listener, snapshot);
    }

    public static void dispatchSuccess(Function1 listener, Object result) {
        forwardSuccess(listener, result);
    }

    private static final void forwardSuccess(Function1 listener, Object result) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(result);
    }

    /**
     * Reports 100 with a false flag before setting FAILED, so the completion still sees
     * DOWNLOADING. Because 100 is reported, RenderOnComplete also renders after a failure.
     */
    private static final void onDownloadFailed(Function2 completion, DownloadableContent content, Exception exception) {
        Intrinsics.checkNotNullParameter(completion, "$completion");
        Intrinsics.checkNotNullParameter(content, "this$0");
        Intrinsics.checkNotNullParameter(exception, "it");
        completion.invoke(100.0F, Boolean.FALSE);
        content.downloadStatus = DownloadStatus.FAILED;
    }

    private static final void forwardProgress(Function1 listener, Object progress) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(progress);
    }

    /**
     * A missing path, a missing file and a zero-length file all count as not downloaded. In each
     * case downloadAndRender starts a download instead of rendering.
     */
    public final boolean isDownloaded(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        String pathStr = path(context, z);
        File file = pathStr != null ? FileUtils.toFileOrNull(pathStr) : null;
        return file != null && file.exists() && file.length() > 0;
    }

    /**
     * Images use webp thumbnails and png originals; vectors use svg for both.
     */
    public final String getThumbExt() {
        return getType() == ContentType.VECTOR.getId() ? "svg" : "webp";
    }

    public final String getOriginalExt() {
        return getType() == ContentType.VECTOR.getId() ? "svg" : "png";
    }

    /**
     * Yields "/" plus the ratio, e.g. "/1x1", to append to remote paths, or nothing when the ratio
     * is null.
     */
    public final String getRatioFolder() {
        if (getRatio() == null) {
            return "";
        }
        String str = "/" + getRatio();
        return str == null ? "" : str;
    }

    public final String getTypeFolder() {
        // Locale.ROOT keeps the lowercasing independent of the device locale, so this always gives
        // "vectors" or "images".
        String typeFolder = getTypeName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(typeFolder, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return typeFolder;
    }

    public final String getTypeName() {
        return getType() == ContentType.VECTOR.getId() ? "Vectors" : "Images";
    }

    public final void downloadAndRender(@NonNull Context context, @NonNull ImageView imageView, final boolean isOriginal) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (isDownloaded(context, isOriginal)) {
            render(context, imageView, isOriginal);
        } else {
            final class RenderOnComplete extends Lambda implements Function2 {
                final Context context;
                final ImageView imageView;
                final boolean isOriginal;

        public RenderOnComplete(final Context context, final ImageView imageView, final boolean b) {
            super(2);
            this.context = context;
            this.imageView = imageView;
            this.isOriginal = b;
        }

        @Override
        public Object invoke(final Object o, final Object o2) {
            this.invoke(((Number) o).floatValue(), ((Boolean) o2).booleanValue());
            return Unit.INSTANCE;
        }
                public final void invoke(float f, boolean z) {
                    // Any report of 100 or more renders, whether it comes from progress reaching
                    // full size, success or failure. Render may therefore run more than once for
                    // one download.
                    if (f >= 100.0f) {
                        render(this.context, this.imageView, this.isOriginal);
                    }
                }
            }
            download(context, isOriginal, new RenderOnComplete(context, imageView, isOriginal));
        }
    }

    public final void updateColor(int from, int to) {
        // A color that is not already a key is ignored. New keys go in through the map that
        // getColorMap returns.
        if (colorMap.containsKey(from)) {
            colorMap.put(from, to);
        }
    }

    // Getter & Setter
    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isFree() {
        return isFree;
    }

    public String getCollectionTitle() {
        return collectionTitle;
    }

    public String getCollectionFolder() {
        return collectionFolder;
    }

    @NonNull
    public final String getCollectionFolderNonNull() {
        String collectionFolder = getCollectionFolder();
        // Falls back to the title when no folder is set; e.g. title "Nature" with a null folder
        // gives "Nature". Both local and remote paths use this value.
        return collectionFolder == null ? getCollectionTitle() : collectionFolder;
    }

    @Nullable
    public String getRatio() {
        return ratio;
    }

    @NonNull
    public final HashMap<Integer, Integer> getColorMap() {
        // Returns the live map, not a copy, so changes made through it affect later vector
        // renders.
        return colorMap;
    }

    public int getPlaceholderImageRes() {
        return placeholderImageRes;
    }


    public final DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    /**
     * The success and failure listeners also set this after a task ends.
     */
    public final void setDownloadStatus(DownloadStatus downloadStatus) {
        Intrinsics.checkNotNullParameter(downloadStatus, "<set-?>");
        this.downloadStatus = downloadStatus;
    }

    public String getFolderName() {
        return folderName;
    }

    public final boolean isOriginalDownloaded(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return isDownloaded(context, true);
    }

    public final boolean isThumbnailDownloaded(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return isDownloaded(context, false);
    }

    public final void downloadOriginal(@NonNull Context context, @NonNull Function2<? super Float, ? super Boolean, Unit> completion) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(completion, "completion");
        download(context, true, completion);
    }

    public final void downloadThumbnail(@NonNull Context context, @NonNull Function2<? super Float, ? super Boolean, Unit> completion) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(completion, "completion");
        download(context, false, completion);
    }

    public final boolean renderOriginal(@NonNull Context context, @NonNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        return render(context, imageView, true);
    }

    public final boolean renderThumbnail(@NonNull Context context, @NonNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        return render(context, imageView, false);
    }


    public final String getPreferenceKey() {
        // Uses the title, not the folder, and always the original extension. For example, title
        // Nature, name leaf and a vector type give "Nature-leaf-svg".
        return getCollectionTitle() + "-" + getName() + "-" + getOriginalExt();
    }

    public final void download(Context context, boolean z, final Function2<? super Float, ? super Boolean, Unit> function2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(function2, "completion");

        // isDownloaded and render use the same path(), so they look for the file exactly where it
        // is written.
        final String pathStr = path(context, z);
        File file = pathStr != null ? FileUtils.toFileOrNull(pathStr) : null;
        // With no local path, or a download of another file running on this instance, no task
        // starts and no callback is ever called. A call for the running file joins its task.
        boolean running = this.downloadStatus == DownloadStatus.DOWNLOADING;
        if (file == null || (running && !file.equals(this.downloadFile))) {
            return;
        }
        // Set before the listeners are added, so a later call for a different file returns at the
        // guard until a listener sets COMPLETED or FAILED.
        this.downloadStatus = DownloadStatus.DOWNLOADING;
        String firebaseOriginalPath = z ? getFirebaseOriginalPath() : getFirebaseThumbPath();
        ToastUtils.log(this, "firebase: " + firebaseOriginalPath);
        ToastUtils.log(this, "local: " + file);

        // A joining call reuses the running task and adds its listeners next to the earlier ones,
        // so every caller's completion receives the callbacks.
        StorageTask downloadTask = running ? this.downloadTask : FirebaseStorage.getInstance().getReference(firebaseOriginalPath).getFile(file);
        this.downloadTask = downloadTask;
        this.downloadFile = file;

        // The success and failure listeners both report 100; they differ only in the flag and the
        // final status.
        downloadTask.successManager.addListener(null, null, new SuccessCallback(new DownloadSuccessListener(function2, this), 2));

        downloadTask.failureManager.addListener(null, null, new FailureCallback(function2, this, 2));


        final class DownloadProgressListener extends Lambda implements Function1 {
            final Function2<Float, Boolean, Unit> completion;

            public DownloadProgressListener(final Function2<? super Float, ? super Boolean, Unit> completion) {
                super(1);
                this.completion = (Function2<Float, Boolean, Unit>)completion;
            }

            @Override
            public Object invoke(final Object o) {
                this.invoke((FileDownloadTask.TaskSnapshot)o);
                return Unit.INSTANCE;
            }

            public final void invoke(final FileDownloadTask.TaskSnapshot taskSnapshot) {
                Intrinsics.checkNotNullParameter(taskSnapshot, "it");
                // The 100.0f makes this float arithmetic: 512 of 2048 bytes gives 25.0. A total of
                // 0 gives NaN or infinity rather than an exception.
                float n = taskSnapshot.getBytesTransferred() * 100.0f / taskSnapshot.getTotalByteCount();
                // Zero reads "Downloading"; any other value is formatted to one decimal with
                // Locale.ROOT, e.g. "25.0% Downloaded".
                String msg = (n == 0.0f) ? "Downloading" : (String.format(Locale.ROOT, "%.1f", n) + "% Downloaded");
                ToastUtils.log(DownloadableContent.this, msg);
                // Progress reports always carry false; only the success listener reports true.
                this.completion.invoke((n), (Boolean.FALSE));
            }

        }

        downloadTask.progressManager.addListener(null, null, new ProgressCallback(new DownloadProgressListener(function2), 2));
    }





    public final boolean render(@NonNull Context context, @NonNull ImageView imageView, final boolean isOriginal) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Clearing the view first means a failed render leaves it transparent instead of showing
        // the previous image.
        imageView.setImageResource(R.drawable.transparent);
        File sourceFile = null;
        final String pathStr = path(context, isOriginal);
        if (pathStr != null) {
            sourceFile = FileUtils.toFileOrNull(pathStr);
        }
        if (sourceFile != null) {
            // Vectors are drawn by the SVG renderer with colorMap applied. Any exception is
            // logged, the view is cleared and false is returned.
            if (getType() == ContentType.VECTOR.getId()) {
                try {
                    String tag = SvgRenderer.TAG;
                    final SvgRenderer svgRenderer = new FileSvgRenderer(sourceFile);
                    svgRenderer.colorMap = colorMap;
                    svgRenderer.render(imageView);
                    return true;
                } catch (Exception e) {
                    String errorMsg = e.getLocalizedMessage();
                    ToastUtils.logError(this, errorMsg == null ? "EXCEPTION" : errorMsg,e);
                    imageView.setImageResource(R.drawable.transparent);
                    return false;
                }
            } else {
                // Raster files go to the image loader without an existence check, so true here
                // only means loading was requested.
                String path = sourceFile.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "file.path");
                ImageLoaderKt.loadPath(imageView, path);
                return true;
            }
        } else {
            imageView.setImageResource(R.drawable.transparent);
            return false;
        }
    }

    @Nullable
    public String path(@NonNull Context context, boolean isOriginal) {
        String extension = "";
        Intrinsics.checkNotNullParameter(context, "context");
        extension = isOriginal ? getOriginalExt() : getThumbExt();
        // Each step nests under the last: root, then the ratio if set, then the collection folder,
        // the lowercase type, and original or thumb. For example:
        // root/1x1/Nature/vectors/original/leaf.svg.
        final File customFolder = folder(context);
        File file = null;
        File resolveChildRatio = null;
        if(customFolder!=null) {
            resolveChildRatio = customFolder;
            final String ratio = getRatio();
            if (ratio != null) {
                // If the ratio folder cannot be resolved, the collection folder goes directly
                // under the root instead of the path failing.
                final File ratioFolder = FileUtils.subFolder(customFolder, ratio);
                if (ratioFolder != null) {
                    resolveChildRatio = ratioFolder;
                }
            }
            final File resolveChildCollection = FileUtils.subFolder(resolveChildRatio, getCollectionFolderNonNull());
            // A null from the collection step or the type step makes the whole path null.
            file = resolveChildCollection!=null? FileUtils.subFolder(resolveChildCollection, getTypeFolder()): null;
        }
        final File parent = isOriginal ? (file != null ? FileUtils.subFolder(file, "original") : null) : (file != null ? FileUtils.subFolder(file, "thumb") : null);
        return parent == null ? null : FileUtils.childFile(parent, getName() + "." + extension, false)
                .getPath();
    }

    /**
     * Supplies the local root for path(). This version returns null, so unless a subclass
     * overrides it, path() is null and isDownloaded is false. download then starts nothing, and
     * render shows the transparent image.
     */
    public File folder(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public String getFirebaseOriginalPath() {
        // Unlike path(), the remote layout puts the ratio after the type folder. For example,
        // folder F, collection Nature, a vector and ratio 1x1 give
        // F/Nature/vectors/1x1/original/leaf.svg.
        return getFolderName() + "/" + getCollectionFolderNonNull() + "/" + getTypeFolder() + getRatioFolder() + "/original" + "/" + getName() + "." + getOriginalExt();
    }

    public final String getFirebaseThumbPath() {
        // Follows the original layout but uses the thumb folder and the thumbnail extension, e.g.
        // F/Nature/images/thumb/leaf.webp when the ratio is null.
        return getFolderName() + "/" + getCollectionFolderNonNull() + "/" + getTypeFolder() + getRatioFolder() + "/" + THUMB_FOLDER + "/" + getName() + "." + getThumbExt();
    }
}
