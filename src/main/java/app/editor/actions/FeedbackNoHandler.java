/*
 * Handles the "no" answer of the feedback dialog. It only records a dialog-view analytics event
 * labelled feedback and no, then returns Unit; one shared INSTANCE serves every call because it
 * holds no state.
 */
package app.editor.actions;

import app.analytics.AnalyticsComposite;
import app.analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeedbackNoHandler extends Lambda implements Function1 {
    public static final FeedbackNoHandler INSTANCE = new FeedbackNoHandler();

    public FeedbackNoHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean it = (Boolean) p1;
        AnalyticsComposite analytics = AnalyticsComposite.INSTANCE;
        AnalyticsTracker.Companion.trackDialogViewDefault("feedback", "no");
        return Unit.INSTANCE;
    }
}
