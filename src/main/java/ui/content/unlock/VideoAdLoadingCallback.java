/*
 * Mirrors ad loading state on the fragment: true shows the video-ad loading message and false
 * dismisses the loading dialog. The callback receives only the flag, so each call acts on the
 * fragment captured at construction.
 */
package ui.content.unlock;

import androidx.viewbinding.ViewBinding;

import com.design.studio.R;
import com.design.studio.ui.content.common.entity.DownloadableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoAdLoadingCallback implements Function1<Boolean, Unit> {
    public final ContentUnlockFragment<DownloadableContent, ViewBinding> fragment;

    public VideoAdLoadingCallback(ContentUnlockFragment<DownloadableContent, ViewBinding> fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean loading) {
        // Unboxing means a null argument throws NullPointerException.
        boolean isLoading = loading;
        ContentUnlockFragment<DownloadableContent, ViewBinding> fragment = this.fragment;
        if (isLoading) {
            String message = fragment.getString(R.string.msg_loading_video_ad);
            fragment.showMessage(message);
        } else {
            fragment.dismissLoadingDialog();
        }
        return Unit.INSTANCE;
    }
}
