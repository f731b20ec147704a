/*
 * Orders two template presets for sorting, returning -1, 1 or the name comparison; the shared
 * INSTANCE is what the preset priority sort passes around.
 */
package com.design.studio.ui.home.template.entity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
final class PresetPriorityFunction extends Lambda<Integer> implements Function2<TemplatePreset, TemplatePreset, Integer> {
    public static final PresetPriorityFunction INSTANCE = new PresetPriorityFunction();

    public PresetPriorityFunction() {
        // Declares the lambda's arity as two arguments.
        super(2);
    }

    // Higher priority first, then by name.
    @Override
    public final Integer invoke(TemplatePreset a, TemplatePreset b) {
        // For example, priorities 2 and 7 give 1, so the 7 sorts first.
        return a.getPriority() > b.getPriority() ? -1
                : a.getPriority() < b.getPriority() ? 1 : a.getName().compareTo(b.getName());
    }
}
