/*
 * Adapts a no-argument action to the one-argument button listener shape by discarding the
 * never-again value and running the action; DeleteDialogBuilder wraps its delete action with it.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvokeActionListener extends Lambda implements Function1 {
    public final Function0<Unit> action;

    public InvokeActionListener(Function0<Unit> action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean confirmed = (Boolean) value;
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
