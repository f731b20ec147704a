/*
 * A shared button listener that accepts the never-again value, Boolean or null, and ignores it;
 * DeleteDialogBuilder uses it so the negative button only dismisses.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyBooleanListener extends Lambda implements Function1 {
    public static final EmptyBooleanListener INSTANCE = new EmptyBooleanListener();

    public EmptyBooleanListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Boolean checked = (Boolean) value;
        return Unit.INSTANCE;
    }
}
