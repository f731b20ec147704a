/*
 * Stand-in for SlidingRootNav (com.yarolegovich:sliding-root-nav, on no registry that this build
 * reaches): a menu layout behind the screen's content, which slides aside (with the root
 * transformations applied) when the toolbar toggle opens the menu.
 */
package wg;

import android.content.Context;

import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

/**
 * The menu layout under the library's internal names: t is true while the menu is hidden,
 * a(progress, animated) moves the menu to progress (0 closed, 1 open).
 */
public class c_2 extends SlidingRootNavLayout {

    public boolean t = true;

    public c_2(Context context) {
        super(context);
    }

    public void a(float progress, boolean animated) {
        moveTo(progress, animated);
    }

    @Override
    protected void setProgress(float value) {
        super.setProgress(value);
        t = value == 0f;
    }
}
