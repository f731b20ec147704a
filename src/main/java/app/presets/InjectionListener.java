/*
 * Injection entry point that the generated component is cast to for PresetsActivity.
 */
package app.presets;

public interface InjectionListener {
    public abstract void inject(com.design.studio.ui.boards.presets.PresetsActivity presetsActivity);
}
