package com.design.studio.ui.content.background.preset.model.repository;

import functions.Function2;

import compare.ComparisonUtils;

import com.design.studio.ui.home.template.entity.TemplateKt;

import java.util.Comparator;

import sorting.SortItem;
import sorting.SortOrder;

/**
 * The comparatorId picks the ordering, and receiver must match it: a Function2 for ids 0 and 1,
 * and a SortOrder for any other id. Otherwise the cast throws.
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
                return PresetBackgroundsRepository.compareCollections((Function2) this.receiver, obj, obj2);
            case 1:
                return TemplateKt.compareByPriority((Function2) this.receiver, obj, obj2);
            default:
                SortOrder sortOrder = (SortOrder) this.receiver;
                SortItem sortItem = (SortItem) obj;
                SortItem sortItem2 = (SortItem) obj2;
                // Throws NullPointerException when receiver is null.
                sortOrder.getClass();
                int compare = ComparisonUtils.compare(SortOrder.sortKey(sortItem), SortOrder.sortKey(sortItem2));
                sortItem.key.compareTo(sortItem2.key);
                // Equal sort keys fall back to the value comparator of the SortOrder.
                if (compare == 0) {
                    return sortOrder.comparators.comparator().compare(sortItem.value, sortItem2.value);
                }
                return compare;
        }
    }
}
