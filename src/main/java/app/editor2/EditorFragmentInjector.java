/*
 * Member-injection hook that HiltBindingFragment casts its generated component to on first attach.
 */
package app.editor2;

public interface EditorFragmentInjector {
    void inject(EditorFrameControlsFragment fragment);
}
