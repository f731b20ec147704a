/*
 * Stand-in for SlidingRootNav (com.yarolegovich:sliding-root-nav, on no registry that this build
 * reaches): a menu layout behind the screen's content, which slides aside (with the root
 * transformations applied) when the toolbar toggle opens the menu.
 */
package yg;

import com.yarolegovich.slidingrootnav.transform.ScaleTransformation;

/** The scale transformation under the library's internal name: the content shrinks to the scale. */
public class d_2 extends ScaleTransformation {

    public d_2(float endScale) {
        super(endScale);
    }
}
