/*
 * A one-argument Kotlin function that ignores its argument, finishes the given HomeActivity and
 * returns Unit; HomeActivity attaches it to the exit button of its exit prompt.
 */
package com.design.studio.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function1 {
    public final HomeActivity activity;

    public FinishActivityAction(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
