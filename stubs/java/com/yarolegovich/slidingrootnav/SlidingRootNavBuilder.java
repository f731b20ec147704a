/*
 * Stand-in for SlidingRootNav (com.yarolegovich:sliding-root-nav, on no registry that this build
 * reaches): a menu layout behind the screen's content, which slides aside (with the root
 * transformations applied) when the toolbar toggle opens the menu.
 */
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.transform.RootTransformation;

import java.util.ArrayList;

/**
 * The menu builder, its members under the library's internal names: d the menu layout, e the root
 * transformations, f the drag listeners, h the drag distance (px), i the toolbar whose toggle
 * opens and closes the menu, j the side, k whether the menu starts open; a(dp) gives px, b() moves
 * the activity's content into a SlidingRootNavLayout above the menu.
 */
public class SlidingRootNavBuilder {

    public int d;
    public final ArrayList<RootTransformation> e = new ArrayList<>();
    public final ArrayList<DragListener> f = new ArrayList<>();
    public int h;
    public Toolbar i;
    public SlideGravity j = SlideGravity.LEFT;
    public boolean k;

    private final Activity activity;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
        h = a(180);
    }

    /** dp to px. */
    public int a(int dp) {
        return Math.round(activity.getResources().getDisplayMetrics().density * dp);
    }

    public SlidingRootNavLayout b() {
        ViewGroup contentFrame = activity.findViewById(android.R.id.content);
        View rootView = contentFrame.getChildAt(0);
        contentFrame.removeAllViews();
        SlidingRootNavLayout layout = new SlidingRootNavLayout(activity);
        layout.addView(LayoutInflater.from(activity).inflate(d, layout, false));
        if (rootView != null) {
            layout.addView(rootView);
        }
        layout.rootView = rootView;
        layout.transformations.addAll(e);
        layout.dragListeners.addAll(f);
        layout.dragDistance = h;
        layout.gravity = j;
        contentFrame.addView(layout);
        if (i != null) {
            DrawerArrowDrawable arrow = new DrawerArrowDrawable(activity);
            i.setNavigationIcon(arrow);
            i.setNavigationOnClickListener(v -> layout.a(layout.t ? 1f : 0f, true));
            layout.dragListeners.add(arrow::setProgress);
        }
        if (k) {
            layout.a(1f, false);
        }
        return layout;
    }
}
