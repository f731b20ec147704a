/*
 * Handles clicks on layer rows and on an alert dialog button, with type choosing the case and the
 * three untyped fields holding that case's captured objects. Type 0 toggles a layer's visibility,
 * and type 1 selects a layer only when it is visible and unlocked. Any other type reports the
 * dialog checkbox and dismisses the dialog.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import app.adapter.BindingViewHolder;
import app.background.VibrationUtilsKt;
import app.background.ViewBackgroundKt;
import app.binding.AlertDialogBinding;
import app.binding.StickerBinding;
import app.dialog.AlertDialog2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

import com.design.studio.R;
import com.design.studio.model.sticker.StickerData;
import com.design.studio.view.LayersRecyclerView;

public final class LayerClickListener implements View.OnClickListener {

    // Selects which click handling this listener performs
    public final int type;

    /**
     * The first, second and third fields are cast per type: item, holder and adapter for types 0
     * and 1, or listener, binding and dialog otherwise.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public LayerClickListener(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StickerData item = (StickerData) this.first;
                BindingViewHolder holder = (BindingViewHolder) this.second;
                LayersRecyclerView.LayerAdapter adapter = (LayersRecyclerView.LayerAdapter) this.third;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Visibility flips first, so the icon and the callback both see the new value: a
                // hidden layer becomes visible, shows the open-eye icon and reports true.
                item.setVisible(!item.isVisible());
                ((StickerBinding) holder.binding).checkIcon.setImageResource(item.isVisible() ? R.drawable.ic_eye : R.drawable.ic_eye_off);
                Function2 visibilityCallback = adapter.visibilityCallback;
                if (visibilityCallback != null) {
                    visibilityCallback.invoke(item, Boolean.valueOf(item.isVisible()));
                }
                break;
            case 1:
                StickerData item2 = (StickerData) this.first;
                BindingViewHolder holder2 = (BindingViewHolder) this.second;
                LayersRecyclerView.LayerAdapter adapter2 = (LayersRecyclerView.LayerAdapter) this.third;
                Intrinsics.checkNotNullParameter(item2, "$item");
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                boolean canClick = false;
                boolean unlocked = true;
                boolean locked = item2.isLocked();
                ViewBinding binding = holder2.binding;
                // A locked layer shakes its lock icon and blocks the click.
                if (locked) {
                    AppCompatImageView lockView = ((StickerBinding) binding).lockIcon;
                    Intrinsics.checkNotNullExpressionValue(lockView, "holder.binding.lockView");
                    ViewBackgroundKt.shake(lockView);
                    unlocked = false;
                }
                // A hidden layer shakes its visibility icon and also blocks the click. Only a
                // visible, unlocked layer reaches clickCallback, and every blocked click vibrates
                // the device instead.
                if (item2.isVisible()) {
                    canClick = unlocked;
                } else {
                    AppCompatImageView visibilityView = ((StickerBinding) binding).checkIcon;
                    Intrinsics.checkNotNullExpressionValue(visibilityView, "holder.binding.visibilityView");
                    ViewBackgroundKt.shake(visibilityView);
                }
                if (canClick) {
                    adapter2.clickCallback.invoke(item2);
                } else {
                    VibrationUtilsKt.vibrateDevice(adapter2.context);
                }
                break;
            default:
                Function1 updateListener = (Function1) this.first;
                AlertDialogBinding safeBinding = (AlertDialogBinding) this.second;
                Dialog dialog = (AlertDialog2) this.third;
                Intrinsics.checkNotNullParameter(updateListener, "$updateListener");
                Intrinsics.checkNotNullParameter(safeBinding, "$safeBinding");
                Intrinsics.checkNotNullParameter(dialog, "$this_neutralButton");
                AppCompatCheckBox neverAgainCheckbox = safeBinding.neverAgainCheckbox;
                Intrinsics.checkNotNullExpressionValue(neverAgainCheckbox, "safeBinding.neverAgainCheckbox");
                // The listener gets the checkbox state only when the box is VISIBLE (0); otherwise
                // it gets null. The dialog is dismissed afterwards in either case.
                updateListener.invoke(neverAgainCheckbox.getVisibility() == 0 ? Boolean.valueOf(neverAgainCheckbox.isChecked()) : null);
                dialog.dismiss();
                break;
        }
    }
}
