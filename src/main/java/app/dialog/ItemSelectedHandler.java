/*
 * Two-argument Kotlin function bound to a MenuDialog: it unboxes the position, checks the item is
 * non-null, forwards both to the owner's onItemSelected and then dismisses the dialog, returning
 * Unit.
 */
package app.dialog;

import app.editor.listeners.MenuItemData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectedHandler extends Lambda implements Function2 {
    public final MenuDialog owner;

    public ItemSelectedHandler(MenuDialog menuDialog) {
        super(2);
        this.owner = menuDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        MenuItemData menuItemData = (MenuItemData) obj2;
        Intrinsics.checkNotNullParameter(menuItemData, "item");
        MenuDialog menuDialog = this.owner;
        menuDialog.onItemSelected.invoke(Integer.valueOf(intValue), menuItemData);
        // Dismissal comes after the callback, so the callback runs while the dialog is still
        // showing.
        menuDialog.dismiss();
        return Unit.INSTANCE;
    }
}
