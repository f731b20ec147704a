/*
 * Grid adapter for stock backgrounds that binds each item's card size, aspect ratio, lock badge
 * and thumbnail, and routes clicks through ItemClickListener. A thumbnail not yet downloaded is
 * shown blank with a download indicator, and a DownloadProgressListener rebinds the row when the
 * download reaches 100, so the next bind can render it. Lock badges combine the base class's lock
 * and free-range rules with each item's last-download time stored in AppPrefs.
 */
package app.hilt;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.binding.StockBackgroundBindingBase;
import app.prefs.AppPrefs;
import app.ui.helpers.ViewExtensionsKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.model.ExportSize;
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;

import kotlin.Unit;

import ui.content.unlock.FreeContentAdapter;

public final class StockBackgroundAdapter extends FreeContentAdapter {

    /**
     * Its ratio sets the aspect ratio of every card.
     */
    public final ExportSize exportSize;
    /**
     * Called with the item, its position and the clicked view; when null, clicks do nothing.
     */
    public final Function3<StockBackground, Integer, View, kotlin.Unit> onItemClick;

    public StockBackgroundAdapter(final boolean unlockAllContent, final int viewType, final ExportSize exportSize,
                                  final Function3<StockBackground, Integer, View, kotlin.Unit> onItemClick) {
        super(viewType, unlockAllContent);

        this.exportSize = exportSize;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bindViewHolder(androidx.viewbinding.ViewBinding viewBinding, Object o, final int position) {
        final StockBackgroundBindingBase binding = (StockBackgroundBindingBase) viewBinding;
        final StockBackground item = (StockBackground) o;

        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        View root = binding.getRoot();
        Context context = root.getContext();
        // Kind 0 selects the stock-background branch of ItemClickListener.
        root.setOnClickListener(new ItemClickListener(binding, this, item, position, 0));

        final CardView cardView = binding.cardView;
        Intrinsics.checkNotNullExpressionValue(cardView, "cardView");
        // View type 0 uses the fixed stock_image_size dimension in pixels; any other view type
        // passes -1.
        int colId = this.viewType == 0 ?
                context.getResources().getDimensionPixelSize(R.dimen.stock_image_size) : -1;
        ViewExtensionsKt.animateSizeDefault(cardView, colId, 0, 12);
        ViewExtensionsKt.setAspectRatio(cardView, exportSize.getRatio(), false);

        boolean isLocked = isLocked(position);
        AppCompatImageView lockImageView = binding.lockImageView;
        // A locked item in the free range shows the watch-ad badge unless it was recently
        // downloaded; a locked item outside that range always shows the premium badge; unlocked
        // rows show none.
        if (isLocked) {
            if (FreeContentAdapter.isInFreeRange(position)) {
                Intrinsics.checkNotNullExpressionValue(lockImageView, "lockImageView");
                lockImageView.setVisibility(!isRecentlyDownloaded(position) ? View.VISIBLE : View.GONE);
                lockImageView.setImageResource(R.drawable.ic_watch_ad);
            } else {
                Intrinsics.checkNotNullExpressionValue(lockImageView, "lockImageView");
                lockImageView.setVisibility(View.VISIBLE);
                lockImageView.setImageResource(R.drawable.ic_premium);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(lockImageView, "lockImageView");
            lockImageView.setVisibility(View.GONE);
        }
        binding.placeHolderImageView.setImageResource(item.getPlaceholderImageRes());
        Intrinsics.checkNotNullExpressionValue(context, "context");
        boolean z = item.isThumbnailDownloaded(context);
        View downloadLayout = binding.relativeLayout;
        AppCompatImageView imageView = binding.imageView;
        // If the thumbnail is already downloaded, hide the download layout and draw it; otherwise
        // clear the image, show the layout and start the download.
        if (z) {
            Intrinsics.checkNotNullExpressionValue(downloadLayout, "downloadLayout");
            downloadLayout.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            item.renderThumbnail(context, imageView);
        } else {
            imageView.setImageResource(R.drawable.transparent);
            Intrinsics.checkNotNullExpressionValue(downloadLayout, "downloadLayout");
            downloadLayout.setVisibility(View.VISIBLE);
            item.downloadThumbnail(context, new DownloadProgressListener(this, position));
        }
        // ItemClickListener ignores clicks until the binding holds a background.
        binding.setBackground(item);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_stock_image;
    }

    // Locked items that were downloaded within the last day show no unlock badge.
    public final boolean isRecentlyDownloaded(int position) {
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // The item's timestamp is stored under its own preference key; the comparison uses the
        // adapter's inherited createdTime, not the current time.
        long lastDownloadedDate = AppPrefs.getLong(((StockBackground) items.get(position)).getPreferenceKey());
        // Example: a createdTime of 100,000,000 and a stored 20,000,000 differ by 80,000,000,
        // which is under 86,400,000 ms, so the result is true; a stored 10,000,000 differs by
        // 90,000,000, so the result is false.
        return createdTime - lastDownloadedDate < 86400000L;
    }

    /** A locked item in the free range counts as unlocked while its last download is recent. */
    public final boolean isUnlocked(Integer position) {
        // A null position throws NullPointerException when unboxed.
        return isRecentlyDownloaded(position);
    }

    /** Redraws every item (lock badges follow the unlock state). */
    public final void notifyItemsChanged() {
        notifyDataSetChanged();
    }
}
