/*
 * One-argument Kotlin function that asks Google Play's in-app review API for a review flow. It
 * then records a "review" dialog view with the answer "yes".
 */
package app.editor.actions;

import android.content.ComponentName;
import android.content.Context;

import app.analytics.AnalyticsComposite;
import app.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function1;
import com.design.studio.ui.editor.EditorActivity;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class InAppReviewRequestAction extends Lambda implements Function1 {
    public final EditorActivity activity;


    public InAppReviewRequestAction(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        EditorActivity editorActivity = this.activity;
        Intrinsics.checkNotNullParameter(editorActivity, "<this>");
        Context applicationContext = editorActivity.getApplicationContext();
        // The manager is created from the application context, while the flow itself is launched
        // over the activity.
        ReviewManager reviewManagerWrapper = ReviewManagerFactory.create(applicationContext);


        // requestReviewFlow returns a Task at once. If the task fails, no flow is launched and
        // nothing is reported.
        Task reviewFlowTask = reviewManagerWrapper.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "manager.requestReviewFlow()");
        // When the request succeeds, the review flow is launched over the editor.
        reviewFlowTask.addOnCompleteListener(task -> { if (task.isSuccessful()) reviewManagerWrapper.launchReviewFlow(editorActivity, (com.google.android.play.core.review.ReviewInfo) task.getResult()); });
        AnalyticsComposite analytics = AnalyticsComposite.INSTANCE;
        // Tracking runs right away, before the review request completes and regardless of whether
        // Play shows the flow.
        AnalyticsTracker.AnalyticsHelper.trackDialogViewDefault("review", "yes");
        return Unit.INSTANCE;
    }
}
