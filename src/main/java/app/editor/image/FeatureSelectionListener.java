/*
 * Single-method callback for reporting a selected FeatureListFragment.
 */
package app.editor.image;

public interface FeatureSelectionListener {
    public void onFeatureSelected(FeatureListFragment item);
}
