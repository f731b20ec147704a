/*
 * A shared button listener that discards the never-again value; the masked positiveButton overload
 * always attaches it, so that button only dismisses the dialog.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitBooleanListener extends Lambda implements Function1 {
    public static final UnitBooleanListener INSTANCE = new UnitBooleanListener();

    public UnitBooleanListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Boolean checked = (Boolean) value;
        return Unit.INSTANCE;
    }
}
