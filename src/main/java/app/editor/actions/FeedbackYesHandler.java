/*
 * Handles the "yes" answer of the feedback dialog. It opens an email from the editor activity to
 * the address held in the feedback_email string resource, then records the same dialog-view
 * analytics event as the "no" path, labelled yes, and returns Unit.
 */
package app.editor.actions;

import app.analytics.AnalyticsComposite;
import app.analytics.AnalyticsTracker;
import email.EmailUtils;
import com.design.studio.R;
import com.design.studio.ui.editor.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedbackYesHandler extends Lambda implements Function1 {
    public final EditorActivity activity;

    public FeedbackYesHandler(EditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean it = (Boolean) p1;
        EditorActivity activity = this.activity;
        String email = activity.getString(R.string.feedback_email);
        Intrinsics.checkNotNullExpressionValue(email, "getString(R.string.feedback_email)");
        // The email is started before the event is tracked, so the event follows the email
        // attempt.
        EmailUtils.sendEmail(activity, email);
        AnalyticsComposite analytics = AnalyticsComposite.INSTANCE;
        AnalyticsTracker.Companion.trackDialogViewDefault("feedback", "yes");
        return Unit.INSTANCE;
    }
}
