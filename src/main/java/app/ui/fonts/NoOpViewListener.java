/*
 * Stateless three-argument listener that FontAdapter installs as each picker's
 * onItemSelectionChanged, so selection changes there have no effect. It only unboxes the position,
 * casts both views and requires the first view to be non-null, throwing otherwise, then returns
 * Unit.
 */
package app.ui.fonts;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpViewListener extends Lambda implements Function3 {
    public static final NoOpViewListener INSTANCE = new NoOpViewListener();

    public NoOpViewListener() {
        super(3);
    }

    @Override
    public final Unit invoke(Object position, Object first, Object second) {
        ((Number) position).intValue();
        View view = (View) first;
        View view2 = (View) second;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
