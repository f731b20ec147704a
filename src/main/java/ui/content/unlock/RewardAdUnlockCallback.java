/*
 * Serves as the watch-ad button action of the unlock dialog: it asks InterstitialAdState to load
 * an ad with a loading message, pairing a VideoAdLoadingCallback for loading state with a
 * RewardAdResultCallback that reports the reward for the given content.
 */
package ui.content.unlock;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import ads.manager.InterstitialAdState;

import com.design.studio.R;
import com.design.studio.ui.content.common.entity.DownloadableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RewardAdUnlockCallback implements Function1<Boolean, Unit> {
    public final ContentUnlockFragment<DownloadableContent, ViewBinding> fragment;
    public final DownloadableContent content;
    public final Function1<DownloadableContent, Unit> onSuccess;

    public RewardAdUnlockCallback(ContentUnlockFragment<DownloadableContent, ViewBinding> fragment,
            DownloadableContent content, Function1<DownloadableContent, Unit> onSuccess) {
        this.fragment = fragment;
        this.content = content;
        this.onSuccess = onSuccess;
    }

    @Override
    public Unit invoke(Boolean it) {
        int defaultState = ContentUnlockFragment.DEFAULT_STATE;
        ContentUnlockFragment<DownloadableContent, ViewBinding> fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        // A fragment without an activity starts no ad load, so neither callback is created and
        // onSuccess is never called for this click.
        if (activity != null) {
            String message = fragment.getString(R.string.reward_ad_unlock_content);
            InterstitialAdState.load(
                    activity,
                    message,
                    new VideoAdLoadingCallback(fragment),
                    new RewardAdResultCallback(fragment, content, onSuccess));
        }
        return Unit.INSTANCE;
    }
}
