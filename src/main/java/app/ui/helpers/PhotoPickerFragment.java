package app.ui.helpers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transformer of the logo-template carousel: the pages beside the current one peek in from
 * the sides (pagerOffset shows of each neighbour, pageMargin lies between pages).
 */
public final class PhotoPickerFragment implements ViewPager2.PageTransformer {
    private final int offsetPx;
    private final int pageMarginPx;
    private final ViewPager2 viewPager;

    public PhotoPickerFragment(int offsetPx, int pageMarginPx, ViewPager2 viewPager) {
        this.offsetPx = offsetPx;
        this.pageMarginPx = pageMarginPx;
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View page, float position) {
        float offset = position * -(2 * offsetPx + pageMarginPx);
        if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setTranslationX(page.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -offset : offset);
        } else {
            page.setTranslationY(offset);
        }
    }
}
