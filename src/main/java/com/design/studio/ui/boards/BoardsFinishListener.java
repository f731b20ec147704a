/*
 * A Function1 that finishes the held BoardsActivity on every call. The argument is cast to
 * Boolean, but its value does not change the outcome.
 */
package com.design.studio.ui.boards;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BoardsFinishListener extends Lambda implements Function1 {
    public final BoardsActivity activity;

    public BoardsFinishListener(BoardsActivity parent) {
        super(1);
        this.activity = parent;
    }

    @Override
    public final Object invoke(Object bool) {
        Boolean bool2 = (Boolean) bool;
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
