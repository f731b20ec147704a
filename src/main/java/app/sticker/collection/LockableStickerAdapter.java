/*
 * List adapter for downloadable stickers that marks each item as free, ad-unlockable or premium,
 * and downloads originals on demand. bindItem sets the click listener, sizes the row, and picks
 * the lock badge from isLocked, isInFreeRange and isAdUnlocked. It then either renders the
 * downloaded original or starts a download, whose DownloadProgressCallback rebinds the row at 100
 * percent. isAdUnlocked reads the timestamps that AdRewardHandler writes to AppPrefs.
 */
package app.sticker.collection;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.PreviewBindingBase;
import app.hilt.ItemClickListener;
import app.prefs.AppPrefs;
import app.ui.helpers.ViewExtensionsKt;
import com.design.studio.R;
import com.design.studio.ui.content.common.entity.DownloadableContent;
import ui.content.unlock.FreeContentAdapter;

public final class LockableStickerAdapter<C extends DownloadableContent> extends
        FreeContentAdapter {
    public final kotlin.jvm.functions.Function2<C, Integer, kotlin.Unit> onItemClick;

    public LockableStickerAdapter(boolean z, int i, kotlin.jvm.functions.Function2<? super C, ? super Integer, kotlin.Unit> function2) {
        super(i, z);
        this.onItemClick = (kotlin.jvm.functions.Function2<C, Integer, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final void bindItem(androidx.viewbinding.ViewBinding viewBinding, Object obj, int i) {
        PreviewBindingBase previewBindingBase = (PreviewBindingBase) viewBinding;
        C item = (C) ((DownloadableContent) obj);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previewBindingBase, "binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        View root = previewBindingBase.getRoot();
        Context context = root.getContext();
        root.setOnClickListener(new ItemClickListener(item, context, this, i, 1));

        RelativeLayout rootLayout = previewBindingBase.rootLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootLayout, "rootLayout");
        // viewType 0 animates the row to the sticker_size dimension in pixels; any other view type
        // passes -1 instead.
        ViewExtensionsKt.animateSizeDefault(rootLayout, this.viewType == 0 ? context.getResources().getDimensionPixelSize(R.dimen.sticker_size) : -1, 0, 12);

        AppCompatImageView appCompatImageView = previewBindingBase.lockImageView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "lockImageView");
        // Sets a first visibility (0 is View.VISIBLE, 8 is View.GONE); the branches below then set
        // the final state.
        appCompatImageView.setVisibility(isLocked(i) ? 0 : 8);
        if (isLocked(i)) {
            // A locked item in the free range shows the watch-ad badge, hidden while an ad unlock
            // is still valid. A locked item outside the range always shows the premium badge.
            if (isInFreeRange(i)) {
                appCompatImageView.setVisibility(!isAdUnlocked(i) ? 0 : 8);
                appCompatImageView.setImageResource(R.drawable.ic_watch_ad);
            } else {
                appCompatImageView.setVisibility(0);
                appCompatImageView.setImageResource(R.drawable.ic_premium);
            }
        } else {
            appCompatImageView.setVisibility(8);
        }

        // The placeholder is set on every bind, before the downloaded check, so it is present in
        // both branches.
        previewBindingBase.thirdImageView.setImageResource(item.getPlaceholderImageRes());

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        boolean isOriginalDownloaded = item.isOriginalDownloaded(context);
        View view = previewBindingBase.downloadLayout;
        AppCompatImageView appCompatImageView2 = previewBindingBase.imageView;
        // Only a downloaded original is rendered, and the early return skips the transparent image
        // and the download steps.
        if (isOriginalDownloaded) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "downloadLayout");
            view.setVisibility(8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageView");
            item.renderOriginal(context, appCompatImageView2);
            return;
        }
        // While the original is missing, the main image is cleared to transparent and the download
        // overlay is shown; thirdImageView keeps the item's placeholder.
        appCompatImageView2.setImageResource(R.drawable.transparent);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "downloadLayout");
        view.setVisibility(0);
        // The callback keeps position i and calls notifyItemChanged at 100 percent. That runs
        // bindItem again, so the next bind can take the downloaded branch.
        item.downloadOriginal(context, new DownloadProgressCallback(
                (LockableStickerAdapter<DownloadableContent>) (LockableStickerAdapter) this, i));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_svg;
    }

    // An ad unlock stays valid for 24 hours.
    public final boolean isAdUnlocked(int i) {
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // Reads the millisecond timestamp that AdRewardHandler stores under the item's preference
        // key.
        long j = AppPrefs.getLong(((DownloadableContent) items.get(i)).getPreferenceKey());
        // Compares against the adapter's createdTime, not the current clock. With an unlock stored
        // 3 hours before creation, 10,800,000 < 86,400,000 gives true. An unlock stored after
        // creation makes the difference negative, which is also true.
        return this.createdTime - j < 86400000L;
    }
}
