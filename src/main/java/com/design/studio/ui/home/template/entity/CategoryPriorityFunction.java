/*
 * Orders two template categories for sorting, returning -1, 1 or the title comparison; the shared
 * INSTANCE is what the category priority sort passes around.
 */
package com.design.studio.ui.home.template.entity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
final class CategoryPriorityFunction extends Lambda<Integer> implements Function2<TemplateCategory, TemplateCategory, Integer> {
    public static final CategoryPriorityFunction INSTANCE = new CategoryPriorityFunction();

    public CategoryPriorityFunction() {
        // Declares the lambda's arity as two arguments.
        super(2);
    }

    // Higher priority first, then by title.
    @Override
    public final Integer invoke(TemplateCategory a, TemplateCategory b) {
        // For example, priorities 5 and 3 give -1, so the 5 sorts first.
        return a.getPriority() > b.getPriority() ? -1
                : a.getPriority() < b.getPriority() ? 1
                : a.getTitle().compareTo(b.getTitle());
    }
}
