/*
 * Click handler for adapter items that, depending on kind, forwards a click to a stock-background
 * adapter callback or a sticker adapter callback. Kind 0 passes the item, its position and the
 * clicked view; every other kind passes the content and position only when its original is
 * downloaded.
 */
package app.hilt;

import android.content.Context;
import android.view.View;

import app.binding.StockBackgroundBindingBase;
import app.sticker.collection.LockableStickerAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.ui.content.common.entity.DownloadableContent;
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;

import kotlin.Unit;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object owner;
    public final Object item;
    public final int position;

    /**
     * Fields take the arguments by position, not by name: target gets the first, owner the second
     * and item the third. StockBackgroundAdapter passes the binding, the adapter and the item, so
     * target holds the binding and item holds the background.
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
        // Any kind other than 0 takes the sticker path.
        switch (kind) {
            case 0: {
                final StockBackgroundBindingBase bindingBase = (StockBackgroundBindingBase) target;
                final StockBackgroundAdapter stockAdapter = (StockBackgroundAdapter) owner;
                final StockBackground background = (StockBackground) item;

                Intrinsics.checkNotNullParameter(bindingBase, "$this_with");
                Intrinsics.checkNotNullParameter(stockAdapter, "this$0");
                Intrinsics.checkNotNullParameter(background, "$item");

                // Clicks are ignored until the binding holds a background and the adapter has a
                // callback.
                if (bindingBase.mBackground != null) {
                    final Function3<StockBackground, Integer, View, kotlin.Unit> onItemClick = stockAdapter.onItemClick;
                    if (onItemClick != null) {
                        // The row position captured at bind time is boxed and passed along with
                        // the clicked view.
                        final Integer position = this.position;
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        onItemClick.invoke(background, position, view);
                    }
                }
                break;
            }
            default: {
                final DownloadableContent content = (DownloadableContent) target;
                final Context context = (Context) owner;
                final LockableStickerAdapter stickerAdapter = (LockableStickerAdapter) item;

                Intrinsics.checkNotNullParameter(content, "$item");
                Intrinsics.checkNotNullParameter(stickerAdapter, "this$0");

                final kotlin.jvm.functions.Function2 function2;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // Content whose original is not yet downloaded produces no callback.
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
