/*
 * Hook implemented by the fragment's generated component, invoked on the fragment's first attach.
 */
package app.hilt;

public interface FragmentInjectCallback {

    void onInjected();
}
