/*
 * Adapter that the export menu calls with the chosen position and item. It forwards both to the
 * dialog's own selection listener, then closes the dialog.
 */
package app.editor.actions;

import app.editor.listeners.MenuItemData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ExportOptionSelectListener extends Lambda implements Function2 {
    public final ExportOptionsDialog dialog;


    public ExportOptionSelectListener(ExportOptionsDialog exportOptionsDialog) {
        super(2);
        this.dialog = exportOptionsDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        MenuItemData menuItemData = (MenuItemData) obj2;
        Intrinsics.checkNotNullParameter(menuItemData, "item");
        ExportOptionsDialog exportOptionsDialog = this.dialog;
        // The listener runs before dismiss, so it sees the dialog still open. A null item throws
        // before either step.
        exportOptionsDialog.itemSelectListener.invoke(Integer.valueOf(intValue), menuItemData);
        exportOptionsDialog.dismiss();
        return Unit.INSTANCE;
    }
}
