package app.hilt;

import android.content.Context;
import android.view.View;

import app.binding.StockBackgroundBindingBase;
import app.sticker.collection.LockableStickerAdapter;

import bj.p_2;
import bj.q_2;

import cj.j_2;

import com.design.studio.ui.content.common.entity.DownloadableContent;
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;

import ri.h_2;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object owner;
    public final Object item;
    public final int position;

    /**
     * Parameter names do not match the fields. The first argument is stored in target, the second
     * in owner and the third in item, and onClick reads them in that order.
     */
    public ItemClickListener(final Object owner, final Object item, final Object target, final int position, int kind) {
        this.kind = kind;
        this.target = owner;
        this.owner = item;
        this.item = target;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // kind 0 handles stock background cards. Any other value handles sticker adapter items.
        switch (kind) {
            case 0: {
                final StockBackgroundBindingBase bindingBase = (StockBackgroundBindingBase) target;
                final StockBackgroundAdapter stockAdapter = (StockBackgroundAdapter) owner;
                final StockBackground background = (StockBackground) item;

                j_2.f(bindingBase, "$this_with");
                j_2.f(stockAdapter, "this$0");
                j_2.f(background, "$item");

                // Clicks are ignored until bindViewHolder has called setBackground on this
                // binding.
                if (bindingBase.background != null) {
                    final q_2<StockBackground, Integer, View, h_2> onItemClick = stockAdapter.onItemClick;
                    if (onItemClick != null) {
                        // This is the position captured at bind time, not the holder's current
                        // adapter position.
                        final Integer position = this.position;
                        j_2.e(view, "it");
                        onItemClick.a(background, position, view);
                    }
                }
                break;
            }
            default: {
                final DownloadableContent content = (DownloadableContent) target;
                final Context context = (Context) owner;
                final LockableStickerAdapter stickerAdapter = (LockableStickerAdapter) item;

                j_2.f(content, "$item");
                j_2.f(stickerAdapter, "this$0");

                final p_2 function2;
                j_2.e(context, "context");
                // Clicks do nothing until the original content is downloaded to this context.
                if (content.isOriginalDownloaded(context)) {
                    function2 = stickerAdapter.onItemClick;
                    if (function2 != null) {
                        function2.invoke(content, position);
                    }
                }
                break;
            }
        }
    }
}
