/*
 * Routes a click to one of two behaviours chosen by type, reading three payload objects whose
 * meaning depends on it. Type 0 is the negative button of an AlertDialog2: it reports the
 * never-again checkbox to a listener and dismisses the dialog. Every other type toggles a layer's
 * locked flag, redraws the lock icon and its tint in the row, and notifies the layer adapter's
 * selection callback. Creators must pass the payloads in the order the matching branch casts them.
 */
package app.dialog;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.design.studio.R;
import com.design.studio.model.sticker.StickerData;
import com.design.studio.view.LayersRecyclerView;

import app.adapter.BindingViewHolder;
import app.binding.AlertDialogBinding;
import app.binding.StickerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * 0 selects the dialog branch; any other value selects the layer lock branch.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiClickListener(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                // Negative button of an alert dialog
                Function1 updateListener = (Function1) this.first;
                AlertDialogBinding safeBinding = (AlertDialogBinding) this.second;
                Dialog dialog = (AlertDialog2) this.third;
                Intrinsics.checkNotNullParameter(updateListener, "$updateListener");
                Intrinsics.checkNotNullParameter(safeBinding, "$safeBinding");
                Intrinsics.checkNotNullParameter(dialog, "$this_negativeButton");
                AppCompatCheckBox neverAgainCheckbox = safeBinding.neverAgainCheckbox;
                Intrinsics.checkNotNullExpressionValue(neverAgainCheckbox, "safeBinding.neverAgainCheckbox");
                // Reads the checkbox from the binding held in second rather than through the
                // dialog; a visibility other than 0 sends null, so listeners see null when
                // showNeverAgain was false.
                updateListener.invoke(neverAgainCheckbox.getVisibility() == 0 ? Boolean.valueOf(neverAgainCheckbox.isChecked()) : null);
                dialog.dismiss();
                return;
            }
            default: {
                // Lock toggle of a layer item
                StickerData item = (StickerData) this.first;
                BindingViewHolder holder = (BindingViewHolder) this.second;
                LayersRecyclerView.LayerAdapter adapter = (LayersRecyclerView.LayerAdapter) this.third;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The flag is flipped first so the icon and tint below show the new state; for
                // example, an unlocked layer becomes locked and shows ic_lock_closed tinted red,
                // while unlocking shows ic_lock_open tinted grey_600.
                item.setLocked(!item.isLocked());
                StickerBinding binding = (StickerBinding) holder.binding;
                binding.lockIcon.setImageResource(item.isLocked() ? R.drawable.ic_lock_closed : R.drawable.ic_lock_open);
                int colorRes = item.isLocked() ? R.color.red : R.color.grey_600;
                ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(adapter.context, colorRes));
                ImageViewCompat.setImageTintList(binding.lockIcon, tint);
                Function2 changeListener = adapter.selectionCallback;
                if (changeListener != null) {
                    // The callback receives the item's visibility, not its lock state, and is
                    // skipped when the adapter has no callback set.
                    changeListener.invoke(item, item.isVisible());
                }
                return;
            }
        }
    }
}
