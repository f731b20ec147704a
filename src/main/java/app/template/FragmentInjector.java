/*
 * Declares the single inject() hook that a fragment's generated component is cast to.
 */
package app.template;

public interface FragmentInjector {
    void inject();
}
