/*
 * Describes one piece of downloadable editor content, a vector or an image, that is saved locally,
 * downloaded on demand from a remote path and drawn into an ImageView. path builds the local file
 * location from folder, content, name and the type's extension, and isDownloaded, download and
 * render all resolve the file through it. downloadAndRender draws at once when the file is
 * present; otherwise it starts a download whose completion callback draws once progress reaches
 * 100. downloadStatus is written by the download listeners and stops a second transfer from
 * starting while one is running.
 */
package com.design.studio.ui.home.template.entity;

import android.content.Context;
import android.widget.ImageView;

import app.background.ImageLoaderKt;

import com.design.studio.R;
import com.design.studio.model.enum_.DownloadStatus;
import com.design.studio.model.svg.FailureCallback;
import com.design.studio.model.svg.ProgressCallback;
import com.design.studio.model.svg.SuccessCallback;
import com.design.studio.ui.editor.common.model.entity.ContentType;

import files.FileUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import vector.FileSvgRenderer;
import vector.SvgRenderer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.io.File;
import java.util.HashMap;

import kotlin.Unit;

import app.util.ToastUtils;


import rf.b_2;
import rf.c_2;
import rf.m_2;

public class LocalContent {
    /**
     * Color substitutions handed to the vector renderer in render. It starts empty, and
     * updateColor only rewrites keys already present, so entries must first be added through the
     * map returned by getColorMap.
     */
    private final HashMap<Integer, Integer> colorMap;
    private final String content;
    private final String firebasePath;
    /**
     * Starts as NONE. download sets DOWNLOADING before the transfer begins, and the success and
     * failure handlers move it to COMPLETED or FAILED, so a second download call during a transfer
     * returns early.
     */
    private DownloadStatus downloadStatus;
    private final String name;
    private final ContentType type;
    public static final Companion Companion = new Companion(null);
    public static final String BACKGROUND = "background";
    public static final String ART = "art";
    public static final String FRAME = "frame";
    public static final String LOGO = "logo";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public LocalContent(String name, String content, ContentType type, String firebasePath) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.content = content;
        this.type = type;
        this.firebasePath = firebasePath;
        this.colorMap = new HashMap<>();
        this.downloadStatus = DownloadStatus.NONE;
    }

    // Entry points invoked by the download task listeners.
    public static void dispatchProgress(Function1 listener, m_2.a_2 snapshot) {
        // Hands the snapshot straight to the listener; the private handler takes it as a plain
        // Object.
        onDownloadProgress(listener, snapshot);
    }

    public static void dispatchSuccess(Function1 listener, Object result) {
        onDownloadSuccess(listener, result);
    }

    /**
     * Forwards to onDownloadFailure, which reports a finished but failed download and marks this
     * content FAILED.
     */
    public static void dispatchFailure(Function2 completion, LocalContent content, Exception error) {
        onDownloadFailure(completion, content, error);
    }

    private static void onDownloadSuccess(Function1 listener, Object result) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(result);
    }

    private static void onDownloadFailure(Function2 completion, LocalContent content, Exception error) {
        Intrinsics.checkNotNullParameter(completion, "$completion");
        Intrinsics.checkNotNullParameter(content, "this$0");
        Intrinsics.checkNotNullParameter(error, "it");
        // Progress 100 with false tells the caller the transfer is over but did not succeed.
        // RenderOnComplete checks only the progress, so it still attempts a render here.
        completion.invoke(100.0F, Boolean.FALSE);
        content.downloadStatus = DownloadStatus.FAILED;
    }

    private static void onDownloadProgress(Function1 listener, Object snapshot) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(snapshot);
    }

    public final void download(Context context, final Function2<? super Float, ? super Boolean, Unit> completion) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Without a local path there is nowhere to save, so nothing starts and completion is never
        // called; folder returns null in this class, so this is the outcome unless a subclass
        // overrides folder.
        String strPath = path(context);
        if (strPath == null) {
            return;
        }
        File file = FileUtils.toFileOrNull(strPath);
        // Skips when the path cannot become a File, when there is no remote path, or when a
        // transfer is already running; in each case completion is not invoked.
        if (file == null || this.firebasePath == null || this.downloadStatus == DownloadStatus.DOWNLOADING) {
            return;
        }
        // Set before the task starts, so overlapping calls are stopped by the DOWNLOADING check
        // above.
        this.downloadStatus = DownloadStatus.DOWNLOADING;
        ToastUtils.log(this, "firebase: " + this.firebasePath);
        ToastUtils.log(this, "local: " + file);
        // Builds the transfer from the remote path into the local file. The success, failure and
        // progress listeners below are attached to fields of the returned task.
        m_2 task = c_2.c().f(this.firebasePath).e(file);
        Function1<b_2.a_2, Unit> successListener = new Function1<b_2.a_2, Unit>() {
            @Override
            public Unit invoke(b_2.a_2 p0) {
                // Success reports 100 with true and then marks the content COMPLETED.
                completion.invoke(Float.valueOf(100.0f), Boolean.TRUE);
                LocalContent.this.setDownloadStatus(DownloadStatus.COMPLETED);
                return Unit.INSTANCE;
            }
        };
        task.b.a(null, null, new SuccessCallback(successListener, 4));
        task.c.a(null, null, new FailureCallback(completion, this, 3));
        task.f.a(null, null, new ProgressCallback(new Function1<b_2.a_2, Unit>() {
            @Override
            public Unit invoke(b_2.a_2 it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Percentage from the snapshot's two counters, e.g. 250 of 1000 gives 25.0. Each
                // progress value is passed on with false, since only the success listener reports
                // true.
                float progress = (it.c * 100.0f) / it.this$0$.o;
                // A reading of exactly zero logs a plain "Downloading" message instead of a
                // percentage.
                String message = progress == 0.0f ? "Downloading" : ToastUtils.formatDecimal(1, progress) + "% Downloaded";
                ToastUtils.log(LocalContent.this, message);
                completion.invoke(Float.valueOf(progress), Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }, 3));
    }

    public final void downloadAndRender(Context context, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // A file that already exists and is not empty is drawn at once; otherwise RenderOnComplete
        // draws it after the download reports 100.
        if (isDownloaded(context)) {
            render(context, imageView);
        } else {
            download(context, new RenderOnComplete(imageView, context));
        }
    }

    /**
     * Base location for this content. It returns null here, so path, isDownloaded, download and
     * render find no file unless a subclass overrides this method.
     */
    public File folder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public final HashMap<Integer, Integer> getColorMap() {
        return this.colorMap;
    }

    public final String getContent() {
        return this.content;
    }

    public final DownloadStatus getDownloadStatus() {
        return this.downloadStatus;
    }

    public final String getFirebasePath() {
        return this.firebasePath;
    }

    public final String getName() {
        return this.name;
    }

    public final ContentType getType() {
        return this.type;
    }

    /**
     * Any type other than VECTOR is reported as "Images".
     */
    public final String getTypeName() {
        return this.type == ContentType.VECTOR ? "Vectors" : "Images";
    }

    public final boolean isDownloaded(Context context) {
        File file;
        Intrinsics.checkNotNullParameter(context, "context");
        String strPath = path(context);
        boolean z = false;
        // Needs a path that resolves to an existing file longer than zero bytes, so an empty file
        // counts as not downloaded.
        if (strPath != null && (file = new File(strPath)) != null && file.exists() && file.length() > 0) {
            z = true;
        }
        return z;
    }

    /**
     * Builds <folder>/local/<content>/<name>.<extension>, e.g. content "flowers" and name "rose"
     * give <folder>/local/flowers/rose.<extension>. A null at any step returns null.
     */
    public String path(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File file = folder(context);
        if (file != null) {
            file = FileUtils.subFolder(file, "local");
            if (file != null) {
                file = FileUtils.subFolder(file, this.content);
                if (file != null) {
                    return FileUtils.childFile(file, this.name + "." + this.type.getExtension(), false).getPath();
                }
            }
        }
        return null;
    }

    public final boolean render(Context context, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Cleared first, so the previous picture does not stay visible if this load fails.
        imageView.setImageResource(R.drawable.transparent);
        String str = path(context);
        File file = str != null ? FileUtils.toFileOrNull(str) : null;
        if (file != null) {
            // Vectors go through the SVG renderer with the color substitutions; every other type
            // goes to the image loader below.
            if (this.type == ContentType.VECTOR) {
                try {
                    // loads the renderer class before use
                    String tag = SvgRenderer.TAG;
                    SvgRenderer renderer = new FileSvgRenderer(file);
                    renderer.colorMap = this.colorMap;
                    renderer.render(imageView);
                    return true;
                } catch (Exception e) {
                    String str2 = e.getLocalizedMessage();
                    ToastUtils.logError(this, str2 == null ? "EXCEPTION" : str2, e);
                    imageView.setImageResource(R.drawable.transparent);
                    return false;
                }
            }
            ImageLoaderKt.loadFile(imageView, file);
            return true;
        }
        // No file could be resolved, so the view is left blank and false is returned.
        imageView.setImageResource(R.drawable.transparent);
        return false;
    }

    public final void setDownloadStatus(DownloadStatus downloadStatus) {
        Intrinsics.checkNotNullParameter(downloadStatus, "<set-?>");
        this.downloadStatus = downloadStatus;
    }

    /**
     * Only replaces a color that is already a key in the map; an unknown color is ignored rather
     * than added.
     */
    public final void updateColor(int color, int replacement) {
        if (this.colorMap.containsKey(Integer.valueOf(color))) {
            this.colorMap.put(Integer.valueOf(color), Integer.valueOf(replacement));
        }
    }

    /**
     * Completion callback used by downloadAndRender. It ignores intermediate progress and renders
     * once progress reaches 100, whatever the success flag says.
     */
    public final class RenderOnComplete extends Lambda<Unit>
            implements Function2<Float, Boolean, Unit> {
        final Context renderContext;
        final ImageView targetView;

        RenderOnComplete(ImageView targetView, Context renderContext) {
            super(2);
            this.targetView = targetView;
            this.renderContext = renderContext;
        }

        @Override
        public Unit invoke(Float progress, Boolean succeeded) {
            // The generic invoke unboxes its arguments and delegates to the primitive overload.
            invoke(progress.floatValue(), succeeded.booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(float progress, boolean succeeded) {
            if (progress >= 100) {
                render(renderContext, targetView);
            }
        }
    }
}
