/*
 * Shows a download's thumbnail, title message and a percentage text. createBinding inflates the
 * layout and checks each required child view in turn, then bindContent fills those views from the
 * stored title and content.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.binding.DownloadingDialogBinding;

import com.design.studio.R;
import com.design.studio.ui.content.common.entity.DownloadableContent;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * A dialog to display the downloading progress of content, including a thumbnail,
 * progress percentage, and message.
 */
public final class DownloadingDialog extends BindingDialog<DownloadingDialogBinding> {

    public final String title;
    public final DownloadableContent content;

    public DownloadingDialog(Context context, String title, DownloadableContent content) {
        super(context, false);
        this.title = title;
        this.content = content;
    }

    @Override
    public final DownloadingDialogBinding createBinding(LayoutInflater layoutInflater) {
        View inflatedView = layoutInflater.inflate(R.layout.dialog_downloading, null, false);
        // Starts as the image view ID so that a missing first view is reported by its own resource
        // name; each later step overwrites it before its lookup.
        int viewId = R.id.imageView;

        // Attempt to find imageView, messageTextView, progressBar, and progressTextView
        ImageFilterView imageView = (ImageFilterView) ViewBindings.findChildViewById(inflatedView, R.id.imageView);
        if (imageView != null) {
            // The layout's root must be a CardView; any other root fails this cast with a
            // ClassCastException rather than the missing-view error.
            CardView cardView = (CardView) inflatedView;
            viewId = R.id.messageTextView;  // Update ID each time for exception reporting
            TextView messageTextView = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.messageTextView);

            if (messageTextView != null) {
                viewId = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflatedView, R.id.progressBar);

                if (progressBar != null) {
                    viewId = R.id.progressTextView;
                    TextView progressTextView = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.progressTextView);

                    // Reached only when all four lookups succeed; a null at any step falls through
                    // with viewId naming the view that was missing.
                    if (progressTextView != null) {
                        // Return the created binding with all found views
                        return new DownloadingDialogBinding(cardView, imageView, messageTextView, progressBar, progressTextView);
                    }
                }
            }
        }

        // Throw an exception if any view is missing
        String missingViewName = inflatedView.getResources().getResourceName(viewId);
        // Example: if imageView and messageTextView are found but progressBar is not, viewId holds
        // R.id.progressBar and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }

    @Override
    public final void bindContent(DownloadingDialogBinding binding) {
        // Set initial progress text and title
        binding.progressTextView.setText("0\n%");
        // The title becomes the message text, while the percentage above starts at zero with the
        // number and the percent sign on separate lines.
        binding.messageTextView.setText(this.title);

        // Render the content's thumbnail in the imageView
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageFilterView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView");
        // The content draws its own thumbnail into the image view using the dialog's context; both
        // values are checked non-null first, and a null throws.
        this.content.renderThumbnail(context, imageView);
    }
}
