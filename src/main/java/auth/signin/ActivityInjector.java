/*
 * Contract the activity's generated component is cast to so inject() can run.
 */
package auth.signin;

public interface ActivityInjector {
    void inject();
}
