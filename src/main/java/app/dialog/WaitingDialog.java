package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding.CardItemBinding;

import com.design.studio.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * Custom dialog for displaying a waiting message with a title and message.
 * This dialog is not cancelable and informs the user of a wait period.
 */
public final class WaitingDialog extends BindingDialog<CardItemBinding> {

    public final String title;   // Title of the dialog
    public final String message; // Message to inform the user

    // Constructor that initializes the dialog with context and message
    public WaitingDialog(final Context context, final String message) {
        // Passing false to make the dialog non-cancelable
        super(context, false);
        // The title always comes from the title_wait string resource; callers supply only the
        // message.
        final String waitTitle = context.getString(R.string.title_wait); // Get the title string from resources
        Intrinsics.checkNotNullExpressionValue(waitTitle, "context.getString(R.string.title_wait)");
        Intrinsics.checkNotNullParameter(context, "context");
        this.title = waitTitle;
        this.message = message; // Set the message text
    }

    // Overridden method to create the view binding
    @Override
    public final CardItemBinding createBinding(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the root CardView carries no parent layout params at this
        // point.
        View inflatedView = layoutInflater.inflate(R.layout.dialog_waiting, null, false);
        CardView cardView = (CardView) inflatedView; // The root view of the dialog
        // Holds the id currently being looked up, so the exception below names the first view that
        // is missing.
        int messageTextViewId = R.id.messageTextView; // ID of the view being looked up

        // Try to find the message text view
        TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.messageTextView);
        if (subtitleTextView != null) {
            // Advanced before the second lookup, so if only titleTextView is missing, the error
            // reports titleTextView.
            messageTextViewId = R.id.titleTextView;

            // Try to find the title text view
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.titleTextView);
            if (titleTextView != null) {
                // If both text views are found, bind them to the dialog's layout
                return new CardItemBinding(cardView, subtitleTextView, titleTextView);
            }
        }

        // If any of the required views are not found, throw an exception
        String missingResourceName = inflatedView.getResources().getResourceName(messageTextViewId);
        // A missing view means the layout and this binding disagree, so inflation fails at once
        // and names the missing resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    // Overridden method to set the content for the dialog views
    @Override
    public final void bindContent(CardItemBinding cardItemBinding) {
        // Set title and message text for the dialog
        cardItemBinding.subtitle.setText(this.title);
        cardItemBinding.title.setText(this.message);
    }
}
