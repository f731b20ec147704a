/*
 * Compares two Templates only by whether each is free or free by ad.
 */
package app.template.ui;

import com.design.studio.ui.home.template.entity.Template;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders free and free-by-ad templates before the others.
public final class FreeFirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Template bTemplate = (Template) b;
        Boolean bFree = bTemplate.isFree() || bTemplate.isFreeByAd();

        Template aTemplate = (Template) a;
        Boolean aFree = aTemplate.isFree() || aTemplate.isFreeByAd();



        // The arguments are swapped so that true sorts first. For a free a and a paid b,
        // compareValues(false, true) is -1, so a goes ahead. Two free or two paid templates give
        // 0.
        return ComparisonsKt.compareValues(bFree, aFree);
    }
}
