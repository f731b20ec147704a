/*
 * Lists the codes of one color as editable swatches, followed by one trailing add slot. Each code
 * row shows its own color with a picker icon. The last row shows the card color with a primary
 * outline and an add icon. Rows are bound by position into colors.getCodes(), and selectIndex
 * passes a position on to onItemClick.
 */
package colorpicker;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.background.ViewBackgroundKt;

import app.colors.ItemClickListener;
import clickhandlers.HolderClickListener;

import com.design.studio.R;
import com.design.studio.model.Colorx;
import com.google.android.material.card.MaterialCardView;

import app.binding.SwitchableRootBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorEditAdapter extends RecyclerView.Adapter {
    /**
     * Receives a row position; selectIndex skips the call when this is null.
     */
    public final Function1<Integer, Unit> onItemClick;
    public final Colorx colors;
    public Function1<? super Colorx, Unit> onColorSelected;

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public final SwitchableRootBinding binding;

        public ColorViewHolder(SwitchableRootBinding binding) {
            super((FrameLayout) binding.rootGroup);
            this.binding = binding;
        }
    }

    public ColorEditAdapter(Colorx data, ColorCodeSelectListener onItemClick) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.colors = data;
        this.onItemClick = onItemClick;
    }

    // One extra trailing item acts as the "add color" slot
    @Override
    public final int getItemCount() {
        return this.colors.getCodes().size() + 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SwitchableRootBinding binding;
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        // The card color is both the fill of the add slot and the tint of the picker icon on code
        // rows.
        int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.card);
        Colorx colors = this.colors;
        // With 3 codes, positions 0 to 2 are codes and position 3, equal to the size, is the add
        // slot.
        if (i == colors.getCodes().size()) {
            binding = holder.binding;
            View colorView = binding.thirdView;
            Intrinsics.checkNotNullExpressionValue(colorView, "holder.binding.colorView");
            Colorx addColor = new Colorx("", kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(color)}), 0, null, 12, null);
            ViewBackgroundKt.applyColorBackground(colorView, addColor, 0);

            ((MaterialCardView) binding.contentGroup).setStrokeColor(ContextCompat.getColor(((FrameLayout) binding.rootGroup).getContext(), R.color.colorPrimary));

            AppCompatImageView iconView = (AppCompatImageView) binding.fifthView;
            iconView.setImageResource(R.drawable.ic_add);
            iconView.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        } else {
            Object obj = colors.getCodes().get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "data.codes[position]");
            int intValue = ((Number) obj).intValue();
            binding = holder.binding;
            ((MaterialCardView) binding.contentGroup).setStrokeColor(ContextCompat.getColor(((FrameLayout) binding.rootGroup).getContext(), R.color.transparent));

            View colorView2 = binding.thirdView;
            Intrinsics.checkNotNullExpressionValue(colorView2, "holder.binding.colorView");

            Colorx codeColor = Colorx.Companion.wrap(intValue);
            ViewBackgroundKt.applyColorBackground(colorView2, codeColor, 0);

            AppCompatImageView iconView2 = (AppCompatImageView) binding.fifthView;
            iconView2.setImageResource(R.drawable.ic_color_picker);
            iconView2.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        View deleteButton = (ImageView) binding.fourthView;
        Intrinsics.checkNotNullExpressionValue(deleteButton, "holder.binding.deleteButton");
        // Hide delete on the "add" slot and when only one color remains
        if (i == colors.getCodes().size() || (i == 0 && colors.getCodes().size() == 1)) {
            // 8 is View.GONE and 0 is View.VISIBLE; both branches are needed because a recycled
            // row keeps its last visibility.
            deleteButton.setVisibility(8);
        } else {
            deleteButton.setVisibility(0);
        }

        ((ImageView) binding.fourthView).setOnClickListener(new ItemClickListener(this, i, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached to parent here because RecyclerView adds the item view itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_edit, parent, false);

        // id always holds the view being looked up, so the exception below names the first child
        // that is absent from the layout.
        int id = R.id.cardView;
        MaterialCardView cardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cardView);
        if (cardView != null) {
            id = R.id.colorView;
            View colorView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.colorView);
            if (colorView != null) {
                id = R.id.deleteButton;
                ImageView deleteButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.deleteButton);
                if (deleteButton != null) {
                    id = R.id.iconView;
                    AppCompatImageView iconView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.iconView);
                    if (iconView != null) {
                        // The children go into the binding as contentGroup, thirdView, fourthView
                        // and fifthView, the fields that onBindViewHolder reads.
                        SwitchableRootBinding binding = new SwitchableRootBinding((FrameLayout) root, cardView, colorView, deleteButton, iconView, 0);
                        ColorViewHolder holder = new ColorViewHolder(binding);
                        // The row click listener is set once per holder, unlike the delete
                        // listener, which is reset on each bind.
                        holder.itemView.setOnClickListener(new HolderClickListener(2, this, holder));
                        return holder;
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Selects the code at index, as a tap on its row does. */
    public final void selectIndex(int index) {
        if (onItemClick != null) {
            onItemClick.invoke(index);
        }
    }
}
