/*
 * No-op callback installed as the category adapter's onTitleBound: invoke only checks its
 * arguments, throwing NullPointerException for a null category or title view, and returns Unit
 * whatever the position.
 */
package app.template.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.design.studio.ui.home.template.entity.TemplateCategory;

// Leaves the category title view unchanged
public final class TemplatesFragmentTitleBinder extends Lambda<Unit> implements Function3<TemplateCategory, Integer, View, Unit> {
    public TemplatesFragmentTitleBinder() {
        super(3);
    }

    @Override
    public final Unit invoke(TemplateCategory category, Integer position, View titleView) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(titleView, "titleView");
        return Unit.INSTANCE;
    }
}
