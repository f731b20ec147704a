/*
 * Declares the injection method that InjectionCallback calls on the generated component.
 */
package app.hilt2;

public interface Injector {
    void inject(com.design.studio.ui.template.soft.SoftLogoTemplatesActivity activity);
}
