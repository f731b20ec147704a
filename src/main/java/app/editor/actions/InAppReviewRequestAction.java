package app.editor.actions;

import android.content.ComponentName;
import android.content.Context;

import app.analytics.AnalyticsComposite;
import app.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function1;
import com.design.studio.ui.editor.EditorActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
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
        // The argument is unused, and the review request always starts.
        Boolean bool = (Boolean) obj;
        EditorActivity editorActivity = this.activity;
        Intrinsics.checkNotNullParameter(editorActivity, "<this>");
        int wrapperFlag = PlayCoreDialogWrapperActivity.s;
        vb.f_2.f(editorActivity.getPackageManager(),
                new ComponentName(editorActivity.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        Context applicationContext = editorActivity.getApplicationContext();
        // Each call builds a new review service from the application context, not from the
        // activity.
        e2.u_2 reviewManagerWrapper = new e2.u_2(new yb.f_2(applicationContext));


        yb.f_2 reviewService = (yb.f_2) reviewManagerWrapper.s;
        yb.f_2.c.b(4, "requestInAppReview (%s)", new Object[]{reviewService.b});
        ac.h_2 taskSource = new ac.h_2(0);
        yb.d_2 requestTask = new yb.d_2(reviewService, taskSource, taskSource);
        // The request is queued on the service, and its result comes back later through the task.
        reviewService.a.a(requestTask);
        ac.i_2 reviewFlowTask = (ac.i_2) taskSource.s;
        Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "manager.requestReviewFlow()");
        androidx.fragment.app.f_2 completeListener = new androidx.fragment.app.f_2(2, reviewManagerWrapper, editorActivity);
        h9.r_2 taskExecutor = ac.d_2.a;
        ac.e listenerEntry = new ac.e(taskExecutor, completeListener);
        reviewFlowTask.b.a(listenerEntry);
        reviewFlowTask.b();
        AnalyticsComposite analytics = AnalyticsComposite.INSTANCE;
        // The event is logged right away, before the review flow answers, so it is recorded
        // whether or not a review shows.
        AnalyticsTracker.AnalyticsHelper.trackDialogViewDefault("review", "yes");
        return Unit.INSTANCE;
    }
}
