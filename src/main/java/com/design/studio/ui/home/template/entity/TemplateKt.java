/*
 * Sorts template categories by priority. sortWithPriority wraps the category comparison function
 * in a SortComparator, which calls back into compare. compare then unboxes the function's Integer
 * result into an int.
 */
package com.design.studio.ui.home.template.entity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.design.studio.ui.content.background.preset.model.repository.SortComparator;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
public final class TemplateKt {
    // Entry point used by SortComparator to run the priority comparison.
    public static int compare(Function2 function, Object obj, Object obj2) {
        return invokeComparator(function, obj, obj2);
    }

    public static final List<TemplateCategory> sortWithPriority(Collection<TemplateCategory> $this$sortWithPriority) {
        Intrinsics.checkNotNullParameter($this$sortWithPriority, "<this>");
        // Returns a new sorted list and leaves the input untouched; sortedWith is stable, so
        // categories that compare equal keep their input order.
        return CollectionsKt.sortedWith($this$sortWithPriority, new SortComparator(CategoryPriorityFunction.INSTANCE, 1));
    }

    private static final int invokeComparator(Function2 function, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The function returns a boxed Integer, so it is read through Number and unboxed; a null
        // function fails the check first.
        return ((Number) function.invoke(obj, obj2)).intValue();
    }
}
