/*
 * Provides a fragment base that gates premium content: showUnlockDialog offers buying pro,
 * watching a rewarded ad or cancelling, and ensureDownloaded runs a callback once the content's
 * original is on disk. When a download is needed, DownloadProgressCallback drives a progress
 * dialog whose weak reference lives in progressDialog, and updateProgress writes percentages into
 * it. Each public entry point first checks that the fragment still has a context, so calls made
 * after detaching do nothing.
 */
package ui.content.unlock;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import app.binding.DownloadingDialogBinding;

import com.design.studio.R;
import com.design.studio.ui.content.common.entity.DownloadableContent;

import app.dialog.AlertDialog2;
import app.dialog.AlertDialogKt;
import app.dialog.DownloadingDialog;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base screen class for any screen that displays premium content and gives option to unlock using
 * watching Video Ad
 */
public abstract class ContentUnlockFragment<C extends DownloadableContent, VB extends ViewBinding>
        extends BaseFragment<VB> {
    public static final int DEFAULT_STATE;
    /**
     * Set and cleared by DownloadProgressCallback; it is held weakly so the fragment does not keep
     * a dismissed dialog alive, and its referent may be null.
     */
    public WeakReference<DownloadingDialog> progressDialog;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs onDownloaded synchronously when the original is already present; otherwise it starts
     * downloadOriginal, and onDownloaded only fires from the progress callback once the download
     * reports done. With no context neither happens.
     */
    public final void ensureDownloaded(C content, Function1<? super C, Unit> onDownloaded) {
        Context context = getContext();
        if (context != null) {
            if (content.isOriginalDownloaded(context)) {
                onDownloaded.invoke(content);
            } else {
                DownloadCompleteCallback<C> callback = new DownloadCompleteCallback<>(content, onDownloaded);
                Context downloadContext = getContext();
                if (downloadContext != null) {
                    if (content.isOriginalDownloaded(downloadContext)) {
                        callback.invoke(content);
                    } else {
                        content.downloadOriginal(downloadContext,
                                new DownloadProgressCallback(this, content, callback));
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no dialog was created or it has been collected. For 42 the bar is set to
     * 42 and the label reads 42, a line break, then %.
     */
    public final void updateProgress(int newProgress) {
        WeakReference<DownloadingDialog> progressDialog = this.progressDialog;
        if (progressDialog != null) {
            DownloadingDialog dialog = progressDialog.get();
            if (dialog != null) {
                ((DownloadingDialogBinding) dialog.getBinding()).progressBar.setProgress(newProgress);
                DownloadingDialogBinding binding = (DownloadingDialogBinding) dialog.getBinding();
                String text = newProgress + "\n%";
                binding.progressTextView.setText(text);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final Unit showUnlockDialog(C content, Function1<? super C, Unit> isUnlocked) {
        Unit result;
        if (getContext() != null) {
            String message = getString(R.string.dialog_unblock_premium_content_description);
            String title = getString(R.string.dialog_unblock_premium_content_title);
            AlertDialogKt.showForHost(this, message, title, true,
                    (Function1<AlertDialog2, Unit>) alertDialog -> {
                        String buyPro = getString(R.string.cta_buy_pro);
                        AlertDialogKt.setPositiveButton(alertDialog, buyPro,
                                new UnlockRefreshCallback((ContentUnlockFragment) this));
                        String watchAd = getString(R.string.cta_watch_ad);
                        AlertDialogKt.setNeutralButton(alertDialog, watchAd,
                                new RewardAdUnlockCallback((ContentUnlockFragment) this, content,
                                        (Function1) isUnlocked));
                        AlertDialogKt.setNegativeButton(alertDialog, getString(R.string.cta_cancel), null, 2);
                        return Unit.INSTANCE;
                    }, 8);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
