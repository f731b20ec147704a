/*
 * Injection entry point through which a component supplies an OpacityFragment's dependencies.
 */
package app.editor.actions;

public interface OpacityFragmentCallback {
    void inject(OpacityFragment opacityFragment);
}
