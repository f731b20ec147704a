/*
 * Adapts a Kotlin two-argument function to java.util.Comparator, so one class can serve several
 * sort sites. The kind field decides which helper unboxes the function's result.
 */
package com.design.studio.ui.editor.common.model.entity;

import kotlin.jvm.functions.Function2;

import com.design.studio.ui.editor.text.background.model.StockTextBackgroundRepository;
import com.design.studio.ui.home.template.entity.TemplatePresetKt;

import java.util.Comparator;

/**
 * Comparator backed by a two-argument function; {@code kind} selects which comparison is used.
 */
public final class DelegatingComparator implements Comparator {

    /**
     * Fixed at construction: 0 for content collections, 1 for text background categories, 2 for
     * template presets, anything else for direct unboxing.
     */
    public final int kind;

    public final Function2 function;

    public DelegatingComparator(Function2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        int kind = this.kind;
        Function2 fn = this.function;
        // Every branch calls the same function. The branches differ only in which static helper
        // converts its boxed Number result to the int that Comparator needs.
        switch (kind) {
            case 0:
                return ContentCollectionKt.compareWithPriority(fn, lhs, rhs);
            case 1:
                return StockTextBackgroundRepository.compareCategories(fn, lhs, rhs);
            case 2:
                return TemplatePresetKt.compare(fn, lhs, rhs);
            default:
                return ((Number) fn.invoke(lhs, rhs)).intValue();
        }
    }
}
