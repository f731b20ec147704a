/*
 * Callback interface whose single method receives a SkewFragment.
 */
package app.editor.actions;

public interface NudgeListener {
    void onNudgeChanged(SkewFragment skewFragment);
}
