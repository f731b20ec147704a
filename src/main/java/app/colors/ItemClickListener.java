/*
 * One click listener shared by four adapter types. kind picks the class that owner is cast to and
 * what happens to the position captured at bind time. Kind 0 passes the position to a
 * ColorAdapter2's onColorClick. Kinds 1 and 2 smooth-scroll the RecyclerView of a
 * CategoryItemAdapter or a FontAdapter to it. Any other kind removes that colour code from a
 * ColorEditAdapter. A kind that does not match the owner's class fails with ClassCastException on
 * click.
 */
package app.colors;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingListAdapter;

import app.list.CategoryItemAdapter;

import app.ui.fonts.FontAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import colorpicker.ColorEditAdapter;

import com.design.studio.model.Colorx;

import kotlin.Unit;

// Shared click listener for several adapters; kind selects which adapter owns it.
public final class ItemClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter owner;
    public final int position;

    @Override
    public final void onClick(View v) {

            switch (this.kind) {


                case 0: {
                    ColorAdapter2 colorAdapter = (ColorAdapter2) owner;
                    Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
                    Function1<Integer, Unit> function = colorAdapter.onColorClick;
                    if (function != null) {
                        function.invoke(position);
                    }
                    break;
                }
                case 1: {
                    // Only the recyclerView field is used, so the cast to CategoryItemAdapter just
                    // checks the owner's class. A null recyclerView skips the scroll.
                    BindingListAdapter bindingListAdapter = (CategoryItemAdapter) owner;
                    Intrinsics.checkNotNullParameter(bindingListAdapter, "this$0");
                    RecyclerView recyclerView = bindingListAdapter.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(position);
                    }
                    break;
                }
                case 2: {
                    FontAdapter fontAdapter = (FontAdapter) owner;
                    Intrinsics.checkNotNullParameter(fontAdapter, "this$0");
                    RecyclerView recyclerView = fontAdapter.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(position);
                    }
                    break;
                }
                default: {
                    ColorEditAdapter colorEditAdapter = (ColorEditAdapter) owner;
                    Intrinsics.checkNotNullParameter(colorEditAdapter, "this$0");
                    Colorx colors = colorEditAdapter.colors;
                    // remove with an int removes by index, so position must still index the list.
                    // Example: with codes [A, B], a click at position 1 leaves [A]. The size is
                    // then 1, so selectIndex(0) selects the one code left.
                    colors.getCodes().remove(position);
                    // The callback gets the whole Colorx after the removal, not the removed code.
                    Function1 function1 = colorEditAdapter.onColorSelected;
                    if (function1 != null) {
                        function1.invoke(colors);
                    }
                    colorEditAdapter.notifyItemRangeRemoved(position, 1);
                    if (colors.getCodes().size() == 1) {
                        colorEditAdapter.selectIndex(0);
                    }
                }
                break;
            }
        }

    public ItemClickListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;

    }

    public final int kind;
}
