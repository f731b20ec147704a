/*
 * Stand-in for SlidingRootNav (com.yarolegovich:sliding-root-nav, on no registry that this build
 * reaches): a menu layout behind the screen's content, which slides aside (with the root
 * transformations applied) when the toolbar toggle opens the menu.
 */
package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

/** Changes the content view for a menu progress from 0 (closed) to 1 (open). */
public interface RootTransformation {
    void transform(float dragProgress, View rootView);
}
