package com.design.studio.ui.content.background.preset.model.repository;

import kotlin.jvm.functions.Function2;

import com.design.studio.ui.home.template.entity.TemplateKt;

import java.util.Comparator;


/**
 * The comparatorId picks the ordering: ids 0 and 1 compare through the Function2 receiver, and any
 * other id throws.
 */
public final class SortComparator implements Comparator {
    public final int comparatorId;
    public final Object receiver;

    public SortComparator(Object obj, int i) {
        comparatorId = i;
        receiver = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (comparatorId) {
            case 0:
                return TemplateKt.compare((Function2) this.receiver, obj, obj2);
            case 1:
                return TemplateKt.compare((Function2) this.receiver, obj, obj2);
            default:
                // The other kinds of this merged comparator belong to code outside the app.
                throw new IllegalArgumentException("Unknown comparator " + comparatorId);
        }
    }
}
