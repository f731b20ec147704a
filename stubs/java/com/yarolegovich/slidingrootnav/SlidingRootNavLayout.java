/*
 * Stand-in for SlidingRootNav (com.yarolegovich:sliding-root-nav, on no registry that this build
 * reaches): a menu layout behind the screen's content, which slides aside (with the root
 * transformations applied) when the toolbar toggle opens the menu.
 */
package com.yarolegovich.slidingrootnav;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.transform.RootTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout that holds the menu view under the content view, its members under the library's
 * internal names: t is true while the menu is hidden; a(progress, animated) moves the menu to progress
 * (0 closed, 1 open), sliding the content by the drag distance and applying the transformations.
 */
public class SlidingRootNavLayout extends FrameLayout {

    public boolean t = true;

    final List<RootTransformation> transformations = new ArrayList<>();
    final List<DragListener> dragListeners = new ArrayList<>();
    int dragDistance;
    SlideGravity gravity = SlideGravity.LEFT;
    View rootView;

    private float progress;
    private ValueAnimator animator;

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    public void a(float target, boolean animated) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animated) {
            setProgress(target);
            return;
        }
        ValueAnimator move = ValueAnimator.ofFloat(progress, target);
        move.setDuration(250);
        move.addUpdateListener(update -> setProgress((Float) update.getAnimatedValue()));
        move.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    animator = null;
                    setProgress(target);
                }
            }
        });
        animator = move;
        move.start();
    }

    void setProgress(float value) {
        progress = value;
        t = value == 0f;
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
