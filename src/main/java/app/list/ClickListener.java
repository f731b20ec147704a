/*
 * One click listener serves three adapters, chosen by kind: 0 for a category adapter, 1 for a font
 * variant adapter, and any other value for a menu adapter. Each branch casts the stored adapter to
 * its own type, so the adapter passed in must match the kind. Position and kind are fixed when the
 * listener is built, so each click reports the position from that moment.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.fonts.FontVariantAdapter;
import com.design.studio.ui.common.CategoryRecyclerView;
import com.design.studio.view.MenuView;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        int pos = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        // kind selects which adapter the click belongs to
        switch (kind) {
            // Reports the position to onItemClick and then smooth-scrolls the adapter's
            // RecyclerView to that position; the scroll is skipped if no RecyclerView is set.
            case 0:
                {
                    CategoryRecyclerView.Adapter catAdapter =
                            (CategoryRecyclerView.Adapter) adapter;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(catAdapter, "this$0");
                    Function1 listener = catAdapter.onItemClick;
                    listener.invoke(pos);
                    RecyclerView recyclerView = catAdapter.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(pos);
                    }
                    return;
                }
            // Font variant clicks only report the position; nothing is scrolled.
            case 1:
                {
                    FontVariantAdapter fontAdapter =
                            (FontVariantAdapter) adapter;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fontAdapter, "this$0");
                    Function1 onVariantClick = fontAdapter.onVariantClick;
                    onVariantClick.invoke(pos);
                    return;
                }
            default:
                {
                    MenuView.MenuAdapter menuAdapter =
                            (MenuView.MenuAdapter) adapter;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
                    Integer index = pos;
                    // The listener receives both the boxed index and the item at that index, read
                    // from items at click time; a position outside the list throws at get.
                    Object item = menuAdapter.items.get(pos);
                    ((Function2) menuAdapter.clickListener).invoke(index, item);
                    return;
                }
        }
    }
}
