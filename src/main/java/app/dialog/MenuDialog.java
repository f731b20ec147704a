package app.dialog;

import android.view.LayoutInflater;

import app.base.BaseActivity;
import app.binding.DialogMenuBinding;
import app.editor.listeners.MenuItemData;

import kotlin.jvm.functions.Function2;

import com.design.studio.R;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * A dialog displaying a menu with items and a close button.
 *
 * @param context The context of the activity displaying the dialog.
 * @param text The title text of the dialog.
 * @param items The menu items to be shown.
 * @param onItemSelected A callback that handles the selected item.
 */
public final class MenuDialog extends ViewBindingBottomSheetDialog<DialogMenuBinding> {

    public final String text;
    public final ArrayList<MenuItemData> items;
    public final Function2<Integer, MenuItemData, Unit> onItemSelected;

    /**
     * Shown by showMenuDialog on API 26 and newer; the callback receives the selected index and
     * item.
     */
    public MenuDialog(BaseActivity context, String text, ArrayList<MenuItemData> items, Function2<Integer, MenuItemData, Unit> onItemSelected) {
        super(context, true);
        this.text = text;
        this.items = items;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final DialogMenuBinding createBinding(LayoutInflater inflater) {
        return DialogMenuBinding.inflate(inflater);
    }

    @Override
    public final void bindContent(DialogMenuBinding binding) {
        binding.titleTextView.setText(text);
        // Each row uses the item_dialog_menu layout, and the items list reference is handed over
        // as held by this dialog.
        binding.dialogMenuView.setItems(
            R.layout.item_dialog_menu, items, new ItemSelectedHandler(this)
        );
        binding.closeButton.setOnClickListener(
            new ActionClickListener2(this, 0)
        );
    }
}
