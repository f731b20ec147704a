/*
 * Handles the outcome of a rewarded video ad: a non-null reward records the current time in
 * milliseconds under the content's preference key and then calls onSuccess with that content,
 * while a null result shows an error toast through the fragment.
 */
package ui.content.unlock;

import androidx.viewbinding.ViewBinding;

import com.design.studio.R;
import com.design.studio.ui.content.common.entity.DownloadableContent;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.prefs.AppPrefs;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardAdResultCallback implements Function1<RewardItem, Unit> {
    public final DownloadableContent content;
    public final Function1<DownloadableContent, Unit> onSuccess;
    public final ContentUnlockFragment<DownloadableContent, ViewBinding> fragment;

    @SuppressWarnings("unchecked")
    public RewardAdResultCallback(ContentUnlockFragment fragment, DownloadableContent content,
            Function1 onSuccess) {
        this.content = content;
        this.onSuccess = onSuccess;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(RewardItem ad) {
        if (ad != null) {
            // The timestamp is written before onSuccess, so it is already stored when the success
            // handler runs.
            AppPrefs.setLong(content.getPreferenceKey(), new Date().getTime());
            onSuccess.invoke(content);
        } else {
            fragment.showToastOnUi(fragment.getString(R.string.error_loading_video_ad));
        }
        return Unit.INSTANCE;
    }
}
