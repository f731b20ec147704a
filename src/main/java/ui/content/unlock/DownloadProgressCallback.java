/*
 * Interprets download progress reports for a ContentUnlockFragment and manages its progress
 * dialog. A finished report dismisses the loading dialog and hands the content to onDownloaded. A
 * report of zero or less opens or resets the dialog, one of 100 or more dismisses it and clears
 * the fragment's progressDialog, and anything in between updates it through updateProgress.
 */
package ui.content.unlock;

import android.app.Activity;
import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.design.studio.R;
import com.design.studio.ui.content.common.entity.DownloadableContent;

import app.dialog.DownloadingDialog;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DownloadProgressCallback implements Function2<Float, Boolean, Unit> {
    public final ContentUnlockFragment<DownloadableContent, ViewBinding> fragment;
    public final Function1<DownloadableContent, Unit> onDownloaded;
    public final DownloadableContent content;

    @SuppressWarnings("unchecked")
    public DownloadProgressCallback(ContentUnlockFragment fragment, DownloadableContent content,
            DownloadCompleteCallback onDownloaded) {
        this.fragment = fragment;
        this.onDownloaded = onDownloaded;
        this.content = content;
    }

    @Override
    public Unit invoke(Float progress, Boolean downloaded) {
        // Both arguments are unboxed here, so neither may be null.
        float progressValue = progress;
        boolean isDownloaded = downloaded;
        if (isDownloaded) {
            fragment.dismissLoadingDialog();
            onDownloaded.invoke(content);
        } else {
            // A repeated zero report while the dialog is visible only resets it to 0 instead of
            // stacking a second dialog.
            if (progressValue <= 0.0f) {
                WeakReference<DownloadingDialog> progressDialog = fragment.progressDialog;
                DownloadingDialog currentDialog;
                if (progressDialog != null && (currentDialog = progressDialog.get()) != null
                        && currentDialog.isShowing()) {
                    fragment.updateProgress(0);
                } else {
                    Activity activity = fragment.getActivity();
                    // A finishing or missing activity gets no new dialog.
                    if (activity != null && !activity.isFinishing()) {
                        Context context = fragment.getContext();
                        String label;
                        if (context == null
                                || (label = context.getString(R.string.msg_downloading_image)) == null) {
                            // Fallback label used when the fragment has no context or the string
                            // lookup yields null.
                            label = "Downloading";
                        }
                        DownloadingDialog newProgressDialog = null;
                        Context dialogContext = fragment.getContext();
                        if (dialogContext != null) {
                            newProgressDialog = new DownloadingDialog(dialogContext, label, content);
                            newProgressDialog.show();
                        }
                        // If the context vanished between the two checks, this stores a reference
                        // to null, which updateProgress treats like having no dialog.
                        fragment.progressDialog = new WeakReference<>(newProgressDialog);
                    }
                }
            } else if (progressValue >= 100.0f) {
                WeakReference<DownloadingDialog> progressDialog = fragment.progressDialog;
                if (progressDialog != null) {
                    DownloadingDialog currentDialog = progressDialog.get();
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                }
                // Clearing the reference makes the next zero report build a fresh dialog.
                fragment.progressDialog = null;
            } else {
                // The cast truncates toward zero, so 42.7 becomes 42.
                fragment.updateProgress((int) progressValue);
            }
        }
        return Unit.INSTANCE;
    }
}
