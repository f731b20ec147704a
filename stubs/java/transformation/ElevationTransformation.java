/*
 * Stand-in for SlidingRootNav (com.yarolegovich:sliding-root-nav, on no registry that this build
 * reaches): a menu layout behind the screen's content, which slides aside (with the root
 * transformations applied) when the toolbar toggle opens the menu.
 */
package transformation;

/** The elevation transformation under the package name the app imports it by (px). */
public class ElevationTransformation
        extends com.yarolegovich.slidingrootnav.transform.ElevationTransformation {

    public ElevationTransformation(float endElevation) {
        super(endElevation);
    }
}
