/*
 * Captures the board view as a bitmap and hands it, together with the category list and the chosen
 * position, to TemplateSaveCallback, which starts the template upload.
 */
package app.editor.actions;

import com.design.studio.ui.editor.EditorActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateLoadTask implements Runnable {
    public final EditorActivity activity;
    public final ArrayList categories;
    public final int position;

    public TemplateLoadTask(EditorActivity editorActivity, ArrayList categories2, int i) {
        this.activity = editorActivity;
        this.categories = categories2;
        this.position = i;
    }

    @Override
    public final void run() {
        EditorActivity editorActivity = this.activity;
        Intrinsics.checkNotNullParameter(editorActivity, "this$0");
        ArrayList categories2 = this.categories;
        Intrinsics.checkNotNullParameter(categories2, "$categories");
        // The position is not range-checked here; TemplateSaveCallback indexes the list with it.
        editorActivity.getBoardView().captureBitmap(new TemplateSaveCallback(editorActivity, categories2, position), false);
    }
}
