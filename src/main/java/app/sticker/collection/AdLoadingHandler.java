/*
 * Reacts to the rewarded ad's loading state for a sticker collection fragment. A true argument
 * shows the localized loading message, and false dismisses the loading dialog.
 * WatchAdUnlockHandler passes it to InterstitialAdState.load.
 */
package app.sticker.collection;

import com.design.studio.R;
import com.design.studio.ui.content.common.entity.DownloadableContent;

public final class AdLoadingHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final StickerCollectionFragment<DownloadableContent> fragment;

    public AdLoadingHandler(StickerCollectionFragment<DownloadableContent> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing a null argument would throw NullPointerException, so the caller must always
        // pass a non-null Boolean.
        boolean z = (Boolean) o;
        StickerCollectionFragment<DownloadableContent> fragment = this.fragment;
        if (z) {
            String string = fragment.getString(R.string.msg_loading_video_ad);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_loading_video_ad)");
            fragment.showMessage(string);
        } else {
            fragment.dismissLoadingDialog();
        }
        return kotlin.Unit.INSTANCE;
    }
}
