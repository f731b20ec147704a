/*
 * Neutral-button action of the premium dialog. It starts loading a rewarded ad through
 * InterstitialAdState.load. AdLoadingHandler receives the loading state, and AdRewardHandler
 * receives the result; AdRewardHandler carries the content and the onUnlocked callback.
 */
package app.sticker.collection;

import androidx.fragment.app.FragmentActivity;

import ads.manager.InterstitialAdState;
import com.design.studio.R;
import com.design.studio.ui.content.common.entity.DownloadableContent;

public final class WatchAdUnlockHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final StickerCollectionFragment<DownloadableContent> fragment;
    public final DownloadableContent content;
    public final kotlin.jvm.functions.Function1<DownloadableContent, kotlin.Unit> onUnlocked;

    public WatchAdUnlockHandler(DownloadableContent content, StickerCollectionFragment fragment, kotlin.jvm.functions.Function1 onUnlocked) {
        super(1);
        this.fragment = fragment;
        this.content = content;
        this.onUnlocked = onUnlocked;
    }

    @Override
    public final Object invoke(Object o) {
        StickerCollectionFragment<DownloadableContent> fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the click does nothing and no unlock happens.
        if (activity != null) {
            String string = fragment.getString(R.string.reward_ad_unlock_content);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.reward_ad_unlock_content)");
            // The reward_ad_unlock_content string resource is passed to load as its second
            // argument.
            InterstitialAdState.load(activity, string, new AdLoadingHandler(fragment), new AdRewardHandler(this.content, fragment, this.onUnlocked));
        }
        return kotlin.Unit.INSTANCE;
    }
}
