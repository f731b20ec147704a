/*
 * Supplies one shared Kotlin two-argument function that compares two categories and can serve as a
 * sort comparator.
 */
package app.category;

import com.design.studio.model.ImageCategory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Orders categories by descending priority, then by title.
 */
public final class ImageCategoryComparator extends Lambda<Integer> implements Function2<ImageCategory, ImageCategory, Integer> {
    public static final ImageCategoryComparator instance = new ImageCategoryComparator();

    public ImageCategoryComparator() {
        super(2);
    }

    @Override
    public final Integer invoke(ImageCategory p1, ImageCategory p2) {
        // Priorities 5 and 2 give -1, so 5 sorts first; equal priorities compare titles
        // case-sensitively, so "Zoo" precedes "apple".
        return p1.getPriority() > p2.getPriority() ? -1 : (p1.getPriority() < p2.getPriority() ? 1 : p1.getTitle().compareTo(p2.getTitle()));
    }
}
