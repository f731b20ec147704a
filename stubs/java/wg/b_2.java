/*
 * Stand-in for SlidingRootNav (com.yarolegovich:sliding-root-nav, on no registry that this build
 * reaches): a menu layout behind the screen's content, which slides aside (with the root
 * transformations applied) when the toolbar toggle opens the menu.
 */
package wg;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import com.yarolegovich.slidingrootnav.SlideGravity;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;
import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.transform.RootTransformation;

import java.util.ArrayList;

/**
 * The menu builder under the library's internal names: d the menu layout, e the root
 * transformations, f the drag listeners, h the drag distance (px), i the toolbar whose toggle
 * opens the menu, j the side, k whether the menu starts open; a(dp) gives px, b() injects.
 */
public class b_2 extends SlidingRootNavBuilder {

    public int d;
    public final ArrayList<RootTransformation> e = new ArrayList<>();
    public final ArrayList<DragListener> f = new ArrayList<>();
    public int h;
    public Toolbar i;
    public a_2 j = a_2.LEFT;
    public boolean k;

    private final Activity activity;

    public b_2(Activity activity) {
        super(activity);
        this.activity = activity;
        h = a(180);
    }

    /** dp to px. */
    public int a(int dp) {
        return Math.round(activity.getResources().getDisplayMetrics().density * dp);
    }

    /** Puts the menu behind the activity's content. */
    public c_2 b() {
        withMenuLayout(d);
        withToolbarMenuToggle(i);
        withDragDistancePx(h);
        for (RootTransformation transformation : e) {
            addRootTransformation(transformation);
        }
        for (DragListener listener : f) {
            addDragListener(listener);
        }
        withGravity(j == a_2.RIGHT ? SlideGravity.RIGHT : SlideGravity.LEFT);
        withMenuOpened(k);
        return (c_2) inject();
    }

    @Override
    protected SlidingRootNavLayout createLayout(Activity activity) {
        return new c_2(activity);
    }
}
