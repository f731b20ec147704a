/*
 * Receives the captured board bitmap and starts a template upload. It looks up the chosen
 * category, works out the next count for that category's title, and launches
 * UploadTemplateCoroutine on the templates view model's scope with the board, the count and the
 * bitmap.
 */
package app.editor.actions;

import android.graphics.Bitmap;

import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.ui.home.template.TemplatesViewModel;
import com.design.studio.ui.home.template.entity.TemplateCategory;

import java.util.ArrayList;

import app.template.ui.UploadTemplateCoroutine;
import counters.TemplateCounts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TemplateSaveCallback extends Lambda implements Function1 {
    public final EditorActivity activity;
    public final ArrayList<TemplateCategory> categories;
    public final int position;

    public TemplateSaveCallback(EditorActivity editorActivity, ArrayList<TemplateCategory> categories2, int i) {
        super(1);
        this.activity = editorActivity;
        this.categories = categories2;
        this.position = i;
    }

    @Override
    public Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A null bitmap throws here before any work starts.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        EditorActivity editorActivity = this.activity;
        TemplatesViewModel templatesViewModel = (TemplatesViewModel) editorActivity.templatesViewModel.getValue();
        Board board = editorActivity.getBoardView().getBoard();
        // Throws IndexOutOfBoundsException if position is outside the list; a null entry fails the
        // check below.
        Object obj2 = this.categories.get(this.position);
        Intrinsics.checkNotNullExpressionValue(obj2, "categories[position]");
        TemplateCategory category = (TemplateCategory) obj2;
        Intrinsics.checkNotNullParameter(board, "board");
        // Next number for a template saved in this category
        Long count = TemplateCounts.countsByTitle.get(category.getTitle());
        // A title counted at 4 gives 5, and a title absent from the map gives 1; the map is only
        // read here, not updated.
        long nextCount = 1L + (count == null ? 0L : count);
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(templatesViewModel);
        UploadTemplateCoroutine uploadTemplateCoroutine = new UploadTemplateCoroutine(templatesViewModel, category, board, nextCount, bitmap, null);
        // The upload runs on the view model's scope, so it is cancelled when that view model is
        // cleared, and on the view model's own dispatcher; this method returns at once.
        kotlinx.coroutines.BuildersKt.launch(scope, templatesViewModel.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, uploadTemplateCoroutine);
        return Unit.INSTANCE;
    }
}
