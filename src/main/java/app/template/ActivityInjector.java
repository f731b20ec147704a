/*
 * Declares the single inject() hook that an activity's generated component is cast to.
 */
package app.template;

public interface ActivityInjector {
    void inject();
}
