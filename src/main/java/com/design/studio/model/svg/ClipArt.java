/*
 * Describes one downloadable clip art item: it finds the item's local file under a folder supplied
 * by a subclass, fetches the file once through a download task, and draws it into an ImageView.
 * Subclasses provide the root folder, the remote folder name and a placeholder. path() is the one
 * place the location is built, so isDownloaded, download and render all use the same file.
 * downloadStatus is the state that download() and its callbacks share, and it moves from NONE to
 * DOWNLOADING and then to COMPLETED or FAILED; colorMap carries color substitutions from
 * updateColor into SVG rendering.
 */
package com.design.studio.model.svg;

import vector.FileSvgRenderer;
import vector.SvgRenderer;

import android.content.Context;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.design.studio.R;
import com.design.studio.model.enum_.DownloadStatus;
import com.design.studio.ui.editor.common.model.entity.ContentType;

import files.FileUtils;

import app.background.ImageLoaderKt;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import app.util.ToastUtils;

import rf.m_2;

import kotlin.Unit;
import com.google.gson.annotations.SerializedName;

/**
 * The base class for making clip arts.
 */
public abstract class ClipArt {
    /**
     * Gson accepts either the "firebaseFolder" key or the "category" key when reading and writes
     * "firebaseFolder"; the value becomes the middle directory of both the local and the remote
     * path.
     */
    @SerializedName(alternate = "category", value = "firebaseFolder")
    private String firebaseFolder;
    private String name;
    private ContentType type;

    /**
     * Holds the runtime subclass name; because it is transient, Gson neither writes nor reads it.
     */
    private transient String modelType = getClass().getName();
    /**
     * Keys are original colors and values are their replacements; render assigns this same map
     * instance to the SVG renderer.
     */
    private final HashMap<Integer, Integer> colorMap = new HashMap<>();
    /**
     * Starts at NONE, and download() proceeds only from NONE, so an item in any other state is not
     * fetched again by it.
     */
    private DownloadStatus downloadStatus = DownloadStatus.NONE;

    public ClipArt(String firebaseFolder, String name, ContentType type) {
        this.firebaseFolder = firebaseFolder;
        this.name = name;
        this.type = type;
    }

    public abstract File folder(Context context);

    public abstract String getFolderName();

    public abstract int getPlaceholderImageRes();

    public final String getFirebaseFolder() {
        return firebaseFolder;
    }

    public final void setFirebaseFolder(String value) {
        firebaseFolder = value;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        name = value;
    }

    public final ContentType getType() {
        return type;
    }

    public final void setType(ContentType value) {
        type = value;
    }

    public final HashMap<Integer, Integer> getColorMap() {
        return colorMap;
    }

    public final DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public final void setDownloadStatus(DownloadStatus value) {
        downloadStatus = value;
    }

    public final String getTypeName() {
        return type.getTitleEnglish();
    }

    public final String getTypeFolder() {
        String lowerCase = getTypeName().toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    public final String getTypeExt() {
        return type.getExtension();
    }

    /**
     * Example: folder "animals", name "cat" and extension "svg" give "animals-cat-svg".
     */
    public final String getPreferenceKey() {
        return firebaseFolder + '-' + name + '-' + getTypeExt();
    }

    /**
     * Builds folder(context)/firebaseFolder/typeFolder/name.ext and returns null as soon as the
     * root or either subfolder helper yields null. Example: root /files, folder "animals", a type
     * titled "Vector" with extension "svg" and name "cat" give /files/animals/vector/cat.svg.
     */
    public final String path(Context context) {
        File folder = folder(context);
        if (folder != null) {
            File categoryFolder = FileUtils.subFolder(folder, firebaseFolder);
            if (categoryFolder != null) {
                File typeFolder = FileUtils.subFolder(categoryFolder, getTypeFolder());
                if (typeFolder != null) {
                    return FileUtils.childFile(typeFolder, name + '.' + getTypeExt(), false).getPath();
                }
            }
        }
        return null;
    }

    /**
     * A file that exists but has zero length counts as not downloaded.
     */
    public final boolean isDownloaded(Context context) {
        String path = path(context);
        boolean z = false;
        if (path != null) {
            File file = new File(path);
            if (file.exists() && file.length() > 0) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Only remaps colors that are already keys; an unknown color is ignored, not added.
     */
    public final void updateColor(int color, int newColor) {
        if (colorMap.containsKey(Integer.valueOf(color))) {
            colorMap.put(Integer.valueOf(color), Integer.valueOf(newColor));
        }
    }

    /**
     * Uses the same layout as the local path but roots it at getFolderName(); with folder name
     * "clipart" the example above becomes "clipart/animals/vector/cat.svg".
     */
    private final String getFirePath() {
        String typeFolder = getTypeFolder();
        return getFolderName() + '/' + firebaseFolder + '/' + typeFolder + '/' + name + '.' + getTypeExt();
    }

    /**
     * These three statics are the entry points that the kind-0 branches of FailureCallback,
     * ProgressCallback and SuccessCallback call.
     */
    public static void onDownloadFailed(Function2 completion, ClipArt clipArt, Exception e) {
        handleDownloadFailure(completion, clipArt, e);
    }

    public static void onDownloadProgress(Function1 listener, m_2.a_2 snapshot) {
        forwardProgress(listener, snapshot);
    }

    public static void onDownloadSuccess(Function1 listener, Object snapshot) {
        forwardSuccess(listener, snapshot);
    }

    private static void forwardSuccess(Function1 listener, Object snapshot) {
        listener.invoke(snapshot);
    }

    /**
     * Reports 100 and false before marking FAILED; because download() starts only from NONE, later
     * calls leave a failed item untouched.
     */
    private static void handleDownloadFailure(Function2 completion, ClipArt clipArt, Exception e) {
        completion.invoke(100.0F, Boolean.FALSE);
        clipArt.downloadStatus = DownloadStatus.FAILED;
    }

    private static void forwardProgress(Function1 listener, Object snapshot) {
        listener.invoke(snapshot);
    }

    /**
     * Starts only when a path and file resolve and the status is NONE; otherwise it returns
     * without ever calling completion. The status becomes DOWNLOADING before the task is created,
     * so a second call made in the meantime is ignored.
     */
    public final void download(Context context, Function2<? super Float, ? super Boolean, Unit> completion) {
        String path = path(context);
        if (path != null) {
            File file = FileUtils.toFileOrNull(path);
            if (file != null && downloadStatus == DownloadStatus.NONE) {
                downloadStatus = DownloadStatus.DOWNLOADING;
                ToastUtils.log(this, "Reference: " + getFirePath());
                ToastUtils.log(this, "Destination: " + file);
                m_2 task = rf.c_2.c().f(getFirePath()).e(file);

                final class DownloadSuccess extends Lambda implements Function1 {
                    final Function2<? super Float, ? super Boolean, Unit> completion;

                    DownloadSuccess(Function2<? super Float, ? super Boolean, Unit> completion) {
                        super(1);
                        this.completion = completion;
                    }

                    @Override
                    public Object invoke(Object snapshot) {
                        invoke((rf.b_2.a_2) snapshot);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Reports (100, true) to the caller, then marks the item COMPLETED.
                     */
                    public final void invoke(rf.b_2.a_2 snapshot) {
                        completion.invoke(100.0F, Boolean.TRUE);
                        ClipArt.this.setDownloadStatus(DownloadStatus.COMPLETED);
                    }
                }
                // The success, failure and progress handlers are each wrapped in a callback object
                // of kind 0, which routes them back to this class's static entry points.
                DownloadSuccess onSuccess = new DownloadSuccess(completion);
                task.b.a(null, null, new SuccessCallback(onSuccess, 0));
                task.c.a(null, null, new FailureCallback(completion, this, 0));

                final class DownloadProgress extends Lambda implements Function1 {
                    final Function2<? super Float, ? super Boolean, Unit> completion;

                    DownloadProgress(Function2<? super Float, ? super Boolean, Unit> completion) {
                        super(1);
                        this.completion = completion;
                    }

                    @Override
                    public Object invoke(Object snapshot) {
                        invoke((rf.b_2.a_2) snapshot);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(rf.b_2.a_2 snapshot) {
                        // Example: snapshot.c of 50 and snapshot.this$0$.o of 200 give 25.0; a
                        // percent of exactly 0 keeps the plain "Downloading" log text.
                        float percent = snapshot.c * 100.0F / snapshot.this$0$.o;
                        String str = "Downloading";
                        if (!(percent == 0.0f)) {
                            str = ToastUtils.formatDecimal(1, percent) + "% Downloaded";
                        }
                        ToastUtils.log(ClipArt.this, str);
                        // Progress always passes false as the second argument; only the success
                        // handler passes true.
                        completion.invoke(percent, Boolean.FALSE);
                    }
                }
                DownloadProgress onProgress = new DownloadProgress(completion);
                task.f.a(null, null, new ProgressCallback(onProgress, 0));
            }
        }
    }

    /**
     * Clears the view to the transparent drawable first, so an earlier image does not remain
     * visible when this call fails.
     */
    public final boolean render(Context context, ImageView imageView) {
        imageView.setImageResource(R.drawable.transparent);
        String path = path(context);
        File file = path != null ? FileUtils.toFileOrNull(path) : null;
        if (file == null) {
            imageView.setImageResource(R.drawable.transparent);
            return false;
        } else if (type == ContentType.VECTOR) {
            try {
                SvgRenderer svg = new FileSvgRenderer(file);
                svg.colorMap = colorMap;
                svg.render(imageView);
                return true;
            } catch (Exception e) {
                String localizedMessage = e.getLocalizedMessage();
                if (localizedMessage == null) {
                    localizedMessage = "EXCEPTION";
                }
                ToastUtils.logError(this, localizedMessage, e);
                imageView.setImageResource(R.drawable.transparent);
                return false;
            }
        } else {
            // Other types go to the image loader, and true is returned once loadFile returns.
            ImageLoaderKt.loadFile(imageView, file);
            return true;
        }
    }
}
