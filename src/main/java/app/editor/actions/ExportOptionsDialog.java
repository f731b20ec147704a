/*
 * Bottom sheet that offers three export choices: save as PNG, share and cancel, at positions 0, 1
 * and 2. The constructor inflates the menu layout through data binding and fills the menu view
 * with the three entries. A tap goes through ExportOptionSelectListener to the
 * MenuItemClickListener supplied by the caller, after which the sheet closes itself.
 */
package app.editor.actions;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.binding.MenuBaseBinding;
import app.editor.listeners.MenuItemData;
import kotlin.jvm.functions.Function2;
import com.design.studio.R;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.ui.editor.MenuItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ExportOptionsDialog extends BottomSheetDialog {
    /**
     * Receives the tapped position and its MenuItemData. Position 2 is the cancel entry, so this
     * listener decides what cancel does beyond closing the sheet.
     */
    public final Function2<Integer, MenuItemData, Unit> itemSelectListener;


    public ExportOptionsDialog(EditorActivity editorActivity, MenuItemClickListener menuItemClickListener) {
        super(editorActivity);
        this.itemSelectListener = menuItemClickListener;
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingId = 0;
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflated with no parent and left unattached, because setContentView below installs the
        // root.
        MenuBaseBinding menuBaseBinding = (MenuBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.dialog_export_options, null, false, null);
        Intrinsics.checkNotNullExpressionValue(menuBaseBinding, "inflate(layoutInflater)");
        setContentView(menuBaseBinding.getRoot());
        Context context = editorActivity;
        MenuItemData[] menuItemDataArr = new MenuItemData[3];
        String string = context.getString(R.string.label_save_as_png);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.label_save_as_png)");


        menuItemDataArr[0] = new MenuItemData(R.drawable.ic_save_24, string);
        String string2 = context.getString(R.string.action_share);

        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.action_share)");
        menuItemDataArr[1] = new MenuItemData(R.drawable.ic_share_24, string2);
        String string3 = context.getString(R.string.cta_cancel);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.cta_cancel)");
        menuItemDataArr[2] = new MenuItemData(R.drawable.ic_cross_circle_24, string3);

        // The array order sets each item's position, so reordering the entries changes the index
        // the listener receives.
        menuBaseBinding.menuView.setItems(R.layout.item_menu, kotlin.collections.CollectionsKt.arrayListOf(menuItemDataArr), new ExportOptionSelectListener(this));
    }
}
