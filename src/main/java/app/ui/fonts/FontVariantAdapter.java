/*
 * Fills one font row's variant picker, using the font's variant strings as items, set once in the
 * constructor. Every row shows the family name. When previews are enabled, each row asks
 * GoogleFontHelper for the typeface of that family and variant, and TypefaceApplier sets it on the
 * label once it is delivered, so the rows differ only by typeface. The click callback passed in is
 * kept in onVariantClick.
 */
package app.ui.fonts;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.adapter.BindingListAdapter;
import app.binding.LabelBaseBinding;
import app.list.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.model.google.FontGoogle;
import com.design.studio.model.google.GoogleFontHelper;

public final class FontVariantAdapter extends BindingListAdapter {
    /**
     * Copied from FontAdapter.notDummy; when false, no font is requested and the rows keep the
     * default typeface.
     */
    public final boolean previewEnabled;
    public final FontGoogle font;
    public final Function1<Integer, Unit> onVariantClick;

    public FontVariantAdapter(boolean previewEnabled, FontGoogle fontGoogle, VariantPositionHandler onVariantClick) {
        this.previewEnabled = previewEnabled;
        this.font = fontGoogle;
        this.onVariantClick = onVariantClick;
        setItems(fontGoogle.getVariants());
    }

    @Override
    public final void bindViewHolder(ViewBinding viewBinding, Object item, int position) {
        LabelBaseBinding labelBaseBinding = (LabelBaseBinding) viewBinding;
        String variant = (String) item;
        Intrinsics.checkNotNullParameter(labelBaseBinding, "binding");
        Intrinsics.checkNotNullParameter(variant, "varient");
        // The label text is the family name, not the variant string.
        labelBaseBinding.labelView.setText(this.font.getFamily());
        if (this.previewEnabled) {
            GoogleFontHelper googleFontHelper = GoogleFontHelper.INSTANCE;
            // The request is made on every bind, including rebinds of the same row.
            googleFontHelper.requestFont(googleFontHelper.query(this.font.getFamily(), variant), new TypefaceApplier(labelBaseBinding));
        }
        // Each row gets a new listener that carries this adapter and the bound position.
        labelBaseBinding.getRoot().setOnClickListener(new ClickListener(this, position, 1));
    }

    @Override
    public final ViewBinding createBinding(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false since the RecyclerView attaches the row; the Kotlin check throws
        // if inflation returns null.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_font_varient, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        return (LabelBaseBinding) binding;
    }
}
