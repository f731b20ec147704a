/*
 * Hook implemented by the activity's generated component, invoked once on first context.
 */
package app.hilt;

public interface ActivityInjectCallback {

    void onInjected();
}
