/*
 * Stand-in for SlidingRootNav (com.yarolegovich:sliding-root-nav, on no registry that this build
 * reaches): a menu layout behind the screen's content, which slides aside (with the root
 * transformations applied) when the toolbar toggle opens the menu.
 */
package com.yarolegovich.slidingrootnav;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import com.yarolegovich.slidingrootnav.transform.RootTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the menu view under the content view. Opening slides the content by the drag distance
 * towards the far side and applies the root transformations; while the menu is open a tap on
 * the content closes it (unless the content stays clickable).
 */
public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {

    final List<RootTransformation> transformations = new ArrayList<>();
    final List<DragListener> dragListeners = new ArrayList<>();
    final List<DragStateListener> dragStateListeners = new ArrayList<>();
    int dragDistance;
    SlideGravity gravity = SlideGravity.LEFT;
    boolean contentClickableWhenMenuOpened = true;
    View rootView;

    private float progress;
    private boolean menuLocked;
    private ValueAnimator animator;

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isMenuClosed() && !contentClickableWhenMenuOpened && rootView != null
                && event.getActionMasked() == MotionEvent.ACTION_DOWN && onRootView(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isMenuClosed() && rootView != null && onRootView(event)) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                closeMenu(true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean onRootView(MotionEvent event) {
        float x = event.getX() - rootView.getTranslationX();
        return x >= rootView.getLeft() && x <= rootView.getRight();
    }

    @Override
    public boolean isMenuClosed() {
        return progress == 0f;
    }

    @Override
    public boolean isMenuOpened() {
        return progress == 1f;
    }

    @Override
    public boolean isMenuLocked() {
        return menuLocked;
    }

    @Override
    public void setMenuLocked(boolean locked) {
        menuLocked = locked;
    }

    @Override
    public void closeMenu() {
        closeMenu(true);
    }

    @Override
    public void closeMenu(boolean animated) {
        moveTo(0f, animated);
    }

    @Override
    public void openMenu() {
        openMenu(true);
    }

    @Override
    public void openMenu(boolean animated) {
        moveTo(1f, animated);
    }

    @Override
    public SlidingRootNavLayout getLayout() {
        return this;
    }

    protected void moveTo(float target, boolean animated) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (progress == target) {
            return;
        }
        for (DragStateListener listener : dragStateListeners) {
            listener.onDragStart();
        }
        if (!animated) {
            setProgress(target);
            endMove();
            return;
        }
        ValueAnimator move = ValueAnimator.ofFloat(progress, target);
        move.setDuration(250);
        move.addUpdateListener(a -> setProgress((Float) a.getAnimatedValue()));
        move.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                if (!cancelled) {
                    setProgress(target);
                    endMove();
                }
            }
        });
        animator = move;
        move.start();
    }

    private void endMove() {
        animator = null;
        for (DragStateListener listener : dragStateListeners) {
            listener.onDragEnd(isMenuOpened());
        }
    }

    protected void setProgress(float value) {
        progress = value;
        if (rootView != null) {
            float shift = dragDistance * value;
            rootView.setTranslationX(gravity == SlideGravity.LEFT ? shift : -shift);
            for (RootTransformation transformation : transformations) {
                transformation.transform(value, rootView);
            }
        }
        for (DragListener listener : dragListeners) {
            listener.onDrag(value);
        }
    }
}
