/*
 * Stores the downloading dialog's views: an image, a message, a progress bar and a progress text,
 * all on a CardView root. The constructor only keeps the references, so the dialog updates these
 * views directly.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

/** The views of dialog_downloading (DownloadingDialog); DownloadingDialog.createBinding finds them. */
public final class DownloadingDialogBinding implements ViewBinding {
    public final CardView rootView;
    public final ImageFilterView imageView;
    public final TextView messageTextView;
    /**
     * The bar and progressTextView are separate views, so updating one does not change the other.
     */
    public final ProgressBar progressBar;
    public final TextView progressTextView;

    public DownloadingDialogBinding(CardView rootView, ImageFilterView imageView, TextView messageTextView,
                                    ProgressBar progressBar, TextView progressTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.messageTextView = messageTextView;
        this.progressBar = progressBar;
        this.progressTextView = progressTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
