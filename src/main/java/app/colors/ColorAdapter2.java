/*
 * Shows a list of packed ARGB colour ints as swatches, each drawn over a grid-pattern placeholder,
 * and reports taps by row position. The constructor resolves the two grid colours and the box
 * count from resources once. createBinding2 inflates each row. onBindViewHolder paints the swatch
 * and attaches an ItemClickListener of kind 0, which hands the row's position to onColorClick.
 */
package app.colors;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingListAdapter;

import app.binding.ColorItemBinding;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;

import java.util.Arrays;

import kotlin.Unit;

import app.util.ToastUtils;

import app.util.GridDrawable;

public final class ColorAdapter2 extends BindingListAdapter {

    /**
     * Read once from the integer resource and given to every GridDrawable, so all rows share one
     * grid size.
     */
    public final int boxCount;
    public final int gridLightColor;
    public final int gridDarkColor;
    /**
     * May be null; ItemClickListener checks it before calling, so a tap then does nothing.
     */
    public final Function1<Integer, Unit> onColorClick;

    public ColorAdapter2(Context context, Function1<Integer, Unit> function1) {
        onColorClick = function1;
        gridLightColor = ContextCompat.getColor(context, R.color.gridLight);
        gridDarkColor = ContextCompat.getColor(context, R.color.gridDark);
        boxCount = context.getResources().getInteger(R.integer.editor_drawable_box_count);
    }



    @Override
    public final void onBindViewHolder(androidx.viewbinding.ViewBinding binding1, Object item, int position) {
        int colorB = ((Number) item).intValue();
        ColorItemBinding binding = (ColorItemBinding) binding1;
        Intrinsics.checkNotNullParameter(binding, "binding");


        GridDrawable gridDrawable = new GridDrawable(gridLightColor, gridDarkColor, boxCount);
        binding.placeHolder.setBackground(gridDrawable);
        // Masking with 0xFFFFFF drops the alpha byte, so 0x80FF0000 becomes "#FF0000".
        // Color.parseColor reads six hex digits as fully opaque, so that swatch shows 0xFFFF0000.
        String colorHex = String.format("#%06X", Arrays.copyOf(new Object[] {Integer.valueOf(Integer.valueOf(colorB).intValue() & 0xFFFFFF)}, 1));
        Intrinsics.checkNotNullExpressionValue(colorHex, "format(format, *args)");
        ToastUtils.log(this, "COLOR:  " + colorB + " : " + colorHex);
        binding.colorView.setBackgroundColor(Color.parseColor(colorHex));


        // Captures the position being bound now; kind 0 routes the tap to onColorClick.
        ItemClickListener listener = new ItemClickListener(ColorAdapter2.this, position, 0);
        binding.getRoot().setOnClickListener(listener);

    }


    @Override
    public final androidx.viewbinding.ViewBinding createBinding2(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");

        LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());

        // attachToParent is false because RecyclerView adds the row view to itself.
        ColorItemBinding binding = (ColorItemBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_vector_colors, recyclerView, false, null);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        LayoutI\u2026ent,\n        false,\n    )");

        return binding;


    }
}
