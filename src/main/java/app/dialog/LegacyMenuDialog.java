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
 * A custom dialog that displays a menu with items and a close button.
 *
 * @param context - The context in which the dialog is created.
 * @param title - The title of the dialog.
 * @param items - A list of menu items to be displayed in the dialog.
 * @param onItemSelected - A callback function to handle the action when an item is selected.
 */
public final class LegacyMenuDialog extends BindingDialog<DialogMenuBinding> {

    public static final int CLASS_INIT_MARKER = 0;

    /**
     * These fields are public because ItemSelectHandler reads them: it invokes onItemSelected and
     * then dismisses this dialog.
     */
    public final String title;
    public final ArrayList<MenuItemData> items;
    public final Function2<Integer, MenuItemData, Unit> onItemSelected;

    // Initializes the dialog with required parameters
    public LegacyMenuDialog(BaseActivity context, String title, ArrayList<MenuItemData> items, Function2<Integer, MenuItemData, Unit> onItemSelected) {
        // showMenuDialog builds this dialog only below API 26. It extends BaseDialog, not
        // BaseMenuDialog, but shares the DialogMenuBinding layout with MenuDialog.
        super(context, true);
        this.title = title;
        this.items = items;
        this.onItemSelected = onItemSelected;
    }

    // Creates a binding for the dialog's UI elements
    @Override
    public final DialogMenuBinding createBinding(LayoutInflater inflater) {
        return DialogMenuBinding.inflate(inflater);
    }

    // Binds data to the UI components of the dialog
    @Override
    public final void bindContent(DialogMenuBinding binding) {
        // Set the title for the dialog
        binding.titleTextView.setText(this.title);

        // Set up the menu items and link them with the item selection handler
        binding.dialogMenuView.setItems(
            R.layout.item_dialog_menu, this.items, new ItemSelectHandler(this)
        );

        // Set up a click listener for the close button
        binding.closeButton.setOnClickListener(new TaggedClickListener(this, 1));
    }
}
