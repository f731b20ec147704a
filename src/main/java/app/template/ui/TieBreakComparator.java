/*
 * Sorts templates by the wrapped comparator and breaks its ties by ascending template id.
 */
package app.template.ui;

import com.design.studio.ui.home.template.entity.Template;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Falls back to ordering by template id when the primary comparator sees a tie.
public final class TieBreakComparator<T> implements Comparator {
    public final Comparator primary;

    public TieBreakComparator(FreeFirstComparator primary) {
        this.primary = primary;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = (int) this.primary.compare(a, b);
        // Any non-zero result from primary wins; ids are compared only on a tie.
        if (result != 0) return result;


        Template aTemplate = (Template) a;
        Template bTemplate = (Template) b;
        // Two free templates with ids 3 and 7 tie in primary, so this returns compareValues(3, 7),
        // which is -1, and id 3 comes first.
        return ComparisonsKt.compareValues(aTemplate.getId(), bTemplate.getId());
    }
}
