/*
 * Routes a click to one of three behaviours, chosen by the type given at construction, and reads
 * its two payload objects with casts that match that type. Type 0 reports the never-again checkbox
 * state of an AlertDialog2 to a listener and then dismisses the dialog. Type 1 opens a draft's
 * options popup menu on the clicked view. Any other type forwards an image item to a photo
 * adapter's selection callback. Because the casts depend on type, each creator must pass first and
 * second in the order its branch reads them.
 */
package app.dialog;

import android.view.View;

import com.design.studio.R;
import com.design.studio.model.Board;

import app.binding.AlertDialogBinding;
import app.binding.ImageItemBinding;
import app.drafts.BoardMenuClickHandler;
import app.drafts.DraftsAdapter;
import app.images.ImageModel;
import app.ui.helpers.ViewExtensionsKt;
import ui.photo.list.PhotoItemAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and 1 have their own cases and every other value falls to
     * the photo-item case.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ActionClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                // Positive button of an alert dialog
                Function1 updateListener = (Function1) this.first;
                AlertDialog2 dialog = (AlertDialog2) this.second;
                Intrinsics.checkNotNullParameter(updateListener, "$updateListener");
                Intrinsics.checkNotNullParameter(dialog, "$this_positiveButton");
                View neverAgainCheckbox = ((AlertDialogBinding) dialog.getBinding()).neverAgainCheckbox;
                Intrinsics.checkNotNullExpressionValue(neverAgainCheckbox, "binding.neverAgainCheckbox");
                // Passes null rather than false when the checkbox visibility is not 0, so a
                // listener can tell a hidden checkbox from an unchecked one; AlertDialog2 sets
                // that visibility from showNeverAgain.
                updateListener.invoke(neverAgainCheckbox.getVisibility() == 0
                        ? Boolean.valueOf(((AlertDialogBinding) dialog.getBinding()).neverAgainCheckbox.isChecked())
                        : null);
                dialog.dismiss();
                return;
            }
            case 1: {
                // Options menu of a draft
                DraftsAdapter adapter = (DraftsAdapter) this.first;
                Board board = (Board) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(board, "$item");
                Intrinsics.checkNotNullExpressionValue(v, "btn");
                // The popup menu is anchored to the clicked view, and its item clicks go to a
                // handler that holds both the adapter and the board.
                ViewExtensionsKt.showPopupMenu(v, R.menu.draft_option, new BoardMenuClickHandler(adapter, board));
                return;
            }
            default: {
                // Click on a photo item
                ImageItemBinding binding = (ImageItemBinding) this.first;
                PhotoItemAdapter adapter = (PhotoItemAdapter) this.second;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ImageModel item = binding.image;
                // A binding with no image, or an adapter with no onItemSelected callback, makes
                // the click do nothing.
                if (item != null) {
                    Function1 onItemClick = adapter.onItemSelected;
                    if (onItemClick != null) {
                        onItemClick.invoke(item);
                    }
                }
                return;
            }
        }
    }
}
