/*
 * Receives a NudgeFragment through its one injection method.
 */
package app.editor.actions;

public interface NudgeFragmentCallback {
    void injectNudgeFragment(NudgeFragment nudgeFragment);
}
