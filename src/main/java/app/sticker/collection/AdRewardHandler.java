/*
 * Handles the outcome of a rewarded ad. A non-null result records the unlock time for the content
 * and hands the content to onUnlocked; a null result shows an error toast.
 * LockableStickerAdapter.isAdUnlocked later compares the stored time against its 24-hour window.
 */
package app.sticker.collection;

import app.prefs.AppPrefs;
import com.design.studio.R;
import com.design.studio.ui.content.common.entity.DownloadableContent;
import java.util.Date;

public final class AdRewardHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DownloadableContent content;
    public final kotlin.jvm.functions.Function1<DownloadableContent, kotlin.Unit> onUnlocked;
    public final StickerCollectionFragment<DownloadableContent> fragment;

    public AdRewardHandler(DownloadableContent content, StickerCollectionFragment fragment, kotlin.jvm.functions.Function1 onUnlocked) {
        super(1);
        this.content = content;
        this.onUnlocked = onUnlocked;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit;
        if (o != null) {
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            DownloadableContent content = this.content;
            // The value is stored under the content's preference key in epoch milliseconds. An
            // unlock at time T keeps the item unlocked for any adapter whose createdTime is below
            // T plus 86,400,000 ms.
            AppPrefs.setLong(content.getPreferenceKey(), new Date().getTime());
            this.onUnlocked.invoke(content);
            unit = kotlin.Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit stays null only on the null-result branch, so this block is the failure path.
        if (unit == null) {
            StickerCollectionFragment<DownloadableContent> fragment = this.fragment;
            fragment.showToastOnUi(fragment.getString(R.string.error_loading_video_ad));
        }
        return kotlin.Unit.INSTANCE;
    }
}
