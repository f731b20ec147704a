/*
 * Two-argument Kotlin function for the template menu. Given the chosen position, it queues a
 * TemplateLoadTask for the category list on the activity's app executor.
 */
package app.editor.actions;

import app.editor.listeners.MenuItemData;
import kotlin.jvm.functions.Function2;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.ui.home.template.entity.TemplateCategory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import kotlin.Unit;

public final class TemplateSelectHandler extends Lambda implements Function2 {
    public final EditorActivity activity;
    public final ArrayList<TemplateCategory> templates;

    public TemplateSelectHandler(EditorActivity editorActivity, ArrayList<TemplateCategory> arrayList) {
        super(2);
        this.activity = editorActivity;
        this.templates = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        // The menu item is only checked for null; only the position is passed on to the task.
        Intrinsics.checkNotNullParameter((MenuItemData) obj2, "<anonymous parameter 1>");
        EditorActivity editorActivity = this.activity;
        // The task receives the activity, the whole template list and the chosen position.
        editorActivity.getAppExecutors().executor.execute(new TemplateLoadTask(editorActivity, this.templates, intValue));
        return Unit.INSTANCE;
    }
}
