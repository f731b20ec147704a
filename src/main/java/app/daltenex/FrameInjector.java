/*
 * Injection entry point that ActivityInjector expects an activity's generated component to
 * implement.
 */
package app.daltenex;

public interface FrameInjector {
   void injectDalteNexActivity();
}
