/*
 * Lists Google fonts, each row holding its own PickerRecyclerView of that font's variants.
 * onBindViewHolder gives every row a fresh FontVariantAdapter, restores the font's saved variant
 * index and wires the callbacks. VariantSelectionHandler writes a newly scrolled-to variant back
 * into the font and into the shared selectedVariant. Variant clicks go through
 * VariantPositionHandler and VariantScrollCallback, which scroll both lists and may toggle the
 * favorite. recyclerView is captured on attach so that those callbacks can scroll the outer list
 * and read its selection.
 */
package app.ui.fonts;

import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PickerBindingBase;
import app.colors.ItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.model.google.FontGoogle;
import com.oblemex.PickerRecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.views.ViewUtils;

import java.util.List;

import app.util.ToastUtils;

public final class FontAdapter extends RecyclerView.Adapter {
    /**
     * Backing list: getItemCount and every callback index into it, so it must not change without
     * the matching adapter notification.
     */
    public final List<FontGoogle> fonts;
    /**
     * Passed as previewEnabled to each FontVariantAdapter; when true, every variant row loads its
     * own typeface. The constructor sets it to true.
     */
    public boolean notDummy;
    /**
     * Optional; VariantSelectionHandler calls it with (font position, variant index) after a
     * variant scroll.
     */
    public Function2<? super Integer, ? super Integer, Unit> onVariantChanged;
    public final int padding;
    /**
     * Null until onAttachedToRecyclerView runs; the callbacks check it before scrolling.
     */
    public RecyclerView recyclerView;
    /**
     * The last variant index reported by any row's picker, shared across all rows;
     * VariantScrollCallback compares each click against it.
     */
    public int selectedVariant;
    /**
     * VariantScrollCallback calls it with the bound position when the selected variant of the
     * selected font is clicked.
     */
    public final Function1<Integer, Unit> toggleFavorite;

    public FontAdapter(ViewComponentManager.FragmentContextWrapper contextWrapper, List<FontGoogle> list, NoOpIntListener toggleFavorite) {
        Intrinsics.checkNotNullParameter(list, "fonts");
        Intrinsics.checkNotNullParameter(toggleFavorite, "toggleFavorite");
        this.fonts = list;
        this.toggleFavorite = toggleFavorite;
        this.notDummy = true;
        Resources resources = contextWrapper.getResources();
        // Falls back to fixed dp sizes when the wrapper has no Resources.
        float itemHeight = resources != null ? resources.getDimension(R.dimen.item_font_height) : ViewUtils.dpToPx(70);
        Resources resources2 = contextWrapper.getResources();
        float variantHeight = resources2 != null ? resources2.getDimension(R.dimen.item_font_variant_height) : ViewUtils.dpToPx(36);
        float two = (float) 2;
        // Vertical padding that centres the variant row within the font row
        this.padding = kotlin.math.MathKt.roundToInt((itemHeight / two) - (variantHeight / two));
    }

    @Override
    public final int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    public static final class FontViewHolder extends RecyclerView.ViewHolder {
        public final PickerBindingBase binding;

        public FontViewHolder(PickerBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder fontViewHolder = (FontViewHolder) holder;
        FontGoogle fontGoogle = this.fonts.get(position);
        boolean notDummy = this.notDummy;
        // These callbacks capture this bind's position, while VariantPositionHandler reads the
        // holder's live adapter position at click time.
        VariantScrollCallback variantScrollCallback = new VariantScrollCallback(this, fontViewHolder, position);
        Intrinsics.checkNotNullParameter(fontGoogle, "font");
        PickerBindingBase pickerBindingBase = fontViewHolder.binding;
        // A new variant adapter is built on every bind, so a recycled row never keeps the previous
        // font's variants.
        FontVariantAdapter fontVariantAdapter = new FontVariantAdapter(notDummy, fontGoogle, new VariantPositionHandler(variantScrollCallback, fontViewHolder));
        pickerBindingBase.picker.setAdapter(fontVariantAdapter);
        Integer selectedVariantIndex = fontGoogle.getSelectedVariantIndex();
        // A font with no saved index starts at variant 0.
        int selectedIndex = selectedVariantIndex != null ? selectedVariantIndex.intValue() : 0;
        PickerRecyclerView pickerRecyclerView = pickerBindingBase.picker;
        pickerRecyclerView.scrollToPosition(selectedIndex);
        int padding = this.padding;
        // The same padding goes at the top and the bottom; it is computed once, in the
        // constructor.
        pickerRecyclerView.setPadding(0, padding, 0, padding);
        pickerBindingBase.linearLayout.setOnClickListener(new ItemClickListener(this, position, 2));
        // Replaces any handler from an earlier bind of this holder; it stores each newly selected
        // variant in the font so that the next bind scrolls back to it.
        pickerRecyclerView.onSelectedPositionChanged = new VariantSelectionHandler(this, position);
        NoOpViewListener listener = NoOpViewListener.INSTANCE;
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Selection-change events from the picker go to a listener that ignores them.
        pickerRecyclerView.onItemSelectionChanged = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false);
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int initFlag = 0;
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false because the RecyclerView adds the row view itself.
        PickerBindingBase pickerBindingBase = (PickerBindingBase) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_font, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(pickerBindingBase, "inflate(LayoutInflater.f….context), parent, false)");
        return new FontViewHolder(pickerBindingBase);
    }
}
