/*
 * Binds a list of Colorx values into item_colors rows, painting each row's divider with its color
 * and choosing an icon by the row's role. onBindViewHolder picks one of four looks: an eye-dropper
 * on the first row when showEyeDropper is set, a block icon for Colorx TRANSPARENT, a check or
 * edit icon tinted by the color for the entry equal to selectedColor, and no icon otherwise. Each
 * row's click goes to a new ItemClickListener holding the position, this adapter and the color.
 * createBinding supplies the inflated row to the base list adapter.
 */
package app.colors;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingListAdapter;
import app.adapter.ItemClickListener;
import app.background.ViewBackgroundKt;
import app.binding.ImageBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.model.Colorx;

import kotlin.Unit;

public final class ColorAdapter extends BindingListAdapter<Colorx, ImageBinding> {
    public final Context context;
    public final boolean showEyeDropper;

    @Nullable
    public final Function2<Colorx, Boolean, Unit> onColorSelected;
    /**
     * Not final: each bind compares its row's color against this by equality, so a change only
     * shows once the affected rows are bound again.
     */
    public Colorx selectedColor;

    public final boolean useEditIcon;
    /**
     * Resolved once from R.color.card in the constructor and reused as the plain background of the
     * eye-dropper and transparent rows on every bind.
     */
    public final int cardColor;
    public kotlin.jvm.functions.Function0<Unit> onPickerClick;

    public ColorAdapter(Context context, boolean showEyeDropper,
                        boolean useEditIcon,
                        @Nullable Function2<? super Colorx, ? super Boolean, Unit> onColorSelected) {

        this.context = context;
        this.showEyeDropper = showEyeDropper;
        this.useEditIcon = useEditIcon;
        this.onColorSelected = (Function2<Colorx, Boolean, Unit>) onColorSelected;

        cardColor = androidx.core.content.ContextCompat.getColor(context, R.color.card);

        androidx.core.content.ContextCompat.getColor(context, R.color.gridLight);
        androidx.core.content.ContextCompat.getColor(context, R.color.gridDark);

        context.getResources().getInteger(R.integer.editor_drawable_box_count);
    }


    @Override
    public final void onBindViewHolder(ImageBinding binding, Colorx color, int position) {
        ViewBackgroundKt.applyColorBackground(binding.divider, color, 0);

        Context context = this.context;

        @ColorInt int cardColor = this.cardColor;

        AppCompatImageView icon = binding.icon;

        // The checks run in this order, so position 0 with showEyeDropper shows the eye-dropper
        // even when its color is TRANSPARENT or equals selectedColor, and transparency likewise
        // wins over selection.
        if (position == 0 && showEyeDropper) {
            icon.setBackground(new ColorDrawable(cardColor));
            icon.setImageResource(R.drawable.eye_dropper_24);
            icon.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.iconNormal));
        } else if (Intrinsics.areEqual(color, Colorx.Companion.getTRANSPARENT())) {
            icon.setBackground(new ColorDrawable(cardColor));
            icon.setImageResource(R.drawable.ic_block);
            icon.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.iconNormal));
        } else if (Intrinsics.areEqual(color, selectedColor)) {
            icon.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.black_translucent));
            // useEditIcon swaps the selection mark from a check to an edit icon; either is tinted
            // with the int returned by color.getLast().
            int img = useEditIcon ? R.drawable.ic_edit : R.drawable.check_24;
            icon.setImageResource(img);
            icon.setColorFilter(color.getLast());
        } else {
            icon.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.transparent));
            // Resource id 0 clears the image, so a recycled row that last showed an icon now shows
            // only its swatch.
            icon.setImageResource(0);
        }

        // A new listener on every bind ties the click to this row's current position and color
        // rather than to the item the recycled view held before.
        binding.getRoot().setOnClickListener(new ItemClickListener(position, this, color));
    }

    @Override
    public final ImageBinding createBinding(@NonNull RecyclerView parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // only supplies the context and layout params.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_colors, parent, false, null);
    }
}
