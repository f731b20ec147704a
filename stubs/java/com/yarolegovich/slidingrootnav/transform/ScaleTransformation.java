/*
 * Stand-in for SlidingRootNav (com.yarolegovich:sliding-root-nav, on no registry that this build
 * reaches): a menu layout behind the screen's content, which slides aside (with the root
 * transformations applied) when the toolbar toggle opens the menu.
 */
package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

/** The scale transformation: the content shrinks to the scale. */
public class ScaleTransformation implements RootTransformation {

    private final float endScale;

    public ScaleTransformation(float endScale) {
        this.endScale = endScale;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        float scale = 1f - (1f - endScale) * dragProgress;
        rootView.setScaleX(scale);
        rootView.setScaleY(scale);
    }
}
