/*
 * Receives a Bitmap and writes it as thumb.png inside the activity's board folder, which sits
 * under the app folder. Completion always goes to a ThumbnailSaveCallback built from the same
 * activity and onSaved. That callback gets the written File on success, or null when there is no
 * app folder or any step throws. The work runs on the calling thread.
 */
package app.editor.actions;

import android.graphics.Bitmap;

import files.FileUtils;

import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates board thumbnails from editor bitmaps and persists them to disk. The generator writes the
 * PNG bitmap into the board folder managed by the {@link EditorActivity} and delegates
 * completion to the provided callback.
 */
public final class ThumbnailGenerator extends Lambda implements Function1 {

    public final EditorActivity activity;
    public final Function1<Board, Unit> onSaved;

    public ThumbnailGenerator(EditorActivity activity, Function1<? super Board, Unit> onSaved) {
        super(1);
        this.activity = activity;
        this.onSaved = (Function1<Board, Unit>) onSaved;
    }

    @Override
    public final Object invoke(Object o) {
        Bitmap bitmap = (Bitmap) o;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        EditorActivity editorActivity = this.activity;
        String boardFolder = editorActivity.boardFolderName;
        final ThumbnailSaveCallback onComplete =
                new ThumbnailSaveCallback(editorActivity, onSaved);

        Intrinsics.checkNotNullParameter(boardFolder, "boardFolder");
        File file = FileUtils.getAppFolder(editorActivity);
        // With no app folder, nothing is written and the callback receives null.
        if (file != null) {
            try {
                File folder = FileUtils.subFolder(file, boardFolder);
                File thumbFile = null;
                // If the board subfolder comes back null, thumbFile stays null and the
                // FileOutputStream constructor throws, which the catch turns into a null result.
                if (folder != null) {
                    thumbFile = FileUtils.childFile(folder, "thumb.png", true);
                }
                FileOutputStream fos = new FileOutputStream(thumbFile);
                try {
                    // PNG is lossless, so Android ignores the quality value 30 for this format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 30, fos);
                } finally {
                    // The stream is closed even when compress throws; a failure while closing also
                    // lands in the catch.
                    fos.close();
                }
                onComplete.invoke(thumbFile);
            } catch (Exception e) {
                onComplete.invoke((Object) null);
                e.printStackTrace();
            }
        } else {
            onComplete.invoke((Object) null);
        }
        return Unit.INSTANCE;
    }
}
