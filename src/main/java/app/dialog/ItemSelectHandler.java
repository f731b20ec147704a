package app.dialog;

import app.editor.listeners.MenuItemData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles user selection of an item in the menu dialog.
 * It invokes the callback with the selected item's index and data, then dismisses the dialog.
 */
public final class ItemSelectHandler extends Lambda implements Function2 {

    public final LegacyMenuDialog dialog;

    public ItemSelectHandler(LegacyMenuDialog dialog) {
        super(2);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments arrive untyped: the first is the index as a Number, the second the item,
        // which must be non-null.
        int intValue = ((Number) obj).intValue();
        MenuItemData item = (MenuItemData) obj2;
        Intrinsics.checkNotNullParameter(item, "item");
        LegacyMenuDialog legacyMenuDialog = this.dialog;
        legacyMenuDialog.onItemSelected.invoke(intValue, item);
        // The dialog is dismissed after the callback returns, so the callback runs while the
        // dialog is still open.
        legacyMenuDialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
