/*
 * Stand-in for SlidingRootNav (com.yarolegovich:sliding-root-nav, on no registry that this build
 * reaches): a menu layout behind the screen's content, which slides aside (with the root
 * transformations applied) when the toolbar toggle opens the menu.
 */
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import com.yarolegovich.slidingrootnav.transform.ElevationTransformation;
import com.yarolegovich.slidingrootnav.transform.RootTransformation;
import com.yarolegovich.slidingrootnav.transform.ScaleTransformation;

import java.util.ArrayList;
import java.util.List;

/** Puts a menu behind an activity's content: set it up, then inject(). */
public class SlidingRootNavBuilder {

    private static final int DEFAULT_DRAG_DIST_DP = 180;

    private final Activity activity;
    private View menuView;
    private int menuLayoutRes;
    private final List<RootTransformation> transformations = new ArrayList<>();
    private final List<DragListener> dragListeners = new ArrayList<>();
    private final List<DragStateListener> dragStateListeners = new ArrayList<>();
    private int dragDistance;
    private Toolbar toolbar;
    private SlideGravity gravity = SlideGravity.LEFT;
    private boolean isMenuOpened;
    private boolean isMenuLocked;
    private boolean isContentClickableWhenMenuOpened = true;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
        this.dragDistance = dpToPx(DEFAULT_DRAG_DIST_DP);
    }

    public SlidingRootNavBuilder withMenuView(View view) {
        menuView = view;
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layout) {
        menuLayoutRes = layout;
        return this;
    }

    public SlidingRootNavBuilder withToolbarMenuToggle(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public SlidingRootNavBuilder withGravity(SlideGravity gravity) {
        this.gravity = gravity;
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        isMenuOpened = opened;
        return this;
    }

    public SlidingRootNavBuilder withMenuLocked(boolean locked) {
        isMenuLocked = locked;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        isContentClickableWhenMenuOpened = clickable;
        return this;
    }

    public SlidingRootNavBuilder withSavedState(Bundle state) {
        return this;
    }

    public SlidingRootNavBuilder withDragDistance(int dp) {
        return withDragDistancePx(dpToPx(dp));
    }

    public SlidingRootNavBuilder withDragDistancePx(int px) {
        dragDistance = px;
        return this;
    }

    public SlidingRootNavBuilder withRootViewScale(float scale) {
        transformations.add(new ScaleTransformation(scale));
        return this;
    }

    public SlidingRootNavBuilder withRootViewElevation(int elevationDp) {
        return withRootViewElevationPx(dpToPx(elevationDp));
    }

    public SlidingRootNavBuilder withRootViewElevationPx(int elevation) {
        transformations.add(new ElevationTransformation(elevation));
        return this;
    }

    public SlidingRootNavBuilder addRootTransformation(RootTransformation transformation) {
        transformations.add(transformation);
        return this;
    }

    public SlidingRootNavBuilder addDragListener(DragListener listener) {
        dragListeners.add(listener);
        return this;
    }

    public SlidingRootNavBuilder addDragStateListener(DragStateListener listener) {
        dragStateListeners.add(listener);
        return this;
    }

    /** Moves the activity's content into a SlidingRootNavLayout, above the menu view. */
    public SlidingRootNav inject() {
        ViewGroup contentFrame = activity.findViewById(android.R.id.content);
        View rootView = contentFrame.getChildAt(0);
        contentFrame.removeAllViews();
        SlidingRootNavLayout layout = createLayout(activity);
        View menu = menuView != null ? menuView
                : LayoutInflater.from(activity).inflate(menuLayoutRes, layout, false);
        layout.addView(menu);
        if (rootView != null) {
            layout.addView(rootView);
        }
        layout.rootView = rootView;
        layout.transformations.addAll(transformations);
        layout.dragListeners.addAll(dragListeners);
        layout.dragStateListeners.addAll(dragStateListeners);
        layout.dragDistance = dragDistance;
        layout.gravity = gravity;
        layout.contentClickableWhenMenuOpened = isContentClickableWhenMenuOpened;
        layout.setMenuLocked(isMenuLocked);
        contentFrame.addView(layout);
        if (toolbar != null) {
            DrawerArrowDrawable arrow = new DrawerArrowDrawable(activity);
            toolbar.setNavigationIcon(arrow);
            toolbar.setNavigationOnClickListener(v -> {
                if (layout.isMenuClosed()) {
                    layout.openMenu(true);
                } else {
                    layout.closeMenu(true);
                }
            });
            layout.dragListeners.add(arrow::setProgress);
        }
        if (isMenuOpened) {
            layout.openMenu(false);
        }
        return layout;
    }

    /** The layout that inject() puts the content in. */
    protected SlidingRootNavLayout createLayout(Activity activity) {
        return new SlidingRootNavLayout(activity);
    }

    private int dpToPx(int dp) {
        return Math.round(activity.getResources().getDisplayMetrics().density * dp);
    }
}
