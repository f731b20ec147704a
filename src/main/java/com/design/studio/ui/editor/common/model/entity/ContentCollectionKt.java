/*
 * Helpers that narrow a set of ContentCollection entries to one aspect ratio and order them for
 * display. Sorting goes through DelegatingComparator with kind 0, which calls back into
 * compareWithPriority, and that unboxes the Integer returned by the comparison function.
 */
package com.design.studio.ui.editor.common.model.entity;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContentCollectionKt {

    /**
     * Entry point used by DelegatingComparator for kind 0; it turns the boxed function result into
     * an int.
     */
    public static int compareWithPriority(Function2 comparison, Object lhs, Object rhs) {
        return sortWithPriority$lambda$1(comparison, lhs, rhs);
    }

    /**
     * Keeps a collection only when its sizes contain the ratio and it is available, and keeps the
     * input order. Empty input, or no match, gives an empty new list.
     */
    public static final List<ContentCollection> filter(Collection<ContentCollection> collection, String ratio) {
        ArrayList filtered = new ArrayList();
        for (Object obj : collection) {
            ContentCollection contentCollection = (ContentCollection) obj;
            if (contentCollection.getSizes().contains(ratio) && contentCollection.isAvailable()) {
                filtered.add(obj);
            }
        }
        return filtered;
    }

    public static final List<ContentCollection> sortWithPriority(Collection<ContentCollection> collection) {
        // Higher priority first, equal priorities ordered by title
        return CollectionsKt.sortedWith(collection, new DelegatingComparator(new Function2<ContentCollection, ContentCollection, Integer>() {
            @Override
            public final Integer invoke(ContentCollection lhs, ContentCollection rhs) {
                int compareValues;
                if (lhs.getPriority() > rhs.getPriority()) {
                    compareValues = -1;
                } else if (lhs.getPriority() < rhs.getPriority()) {
                    compareValues = 1;
                } else {
                    // Example: priorities 9 "C", 5 "B" and 5 "A" sort to C, A, B.
                    compareValues = lhs.getTitle().compareTo(rhs.getTitle());
                }
                return Integer.valueOf(compareValues);
            }
        }, 0));
    }

    private static final int sortWithPriority$lambda$1(Function2 comparison, Object lhs, Object rhs) {
        return ((Number) comparison.invoke(lhs, rhs)).intValue();
    }
}
