/*
 * Declares the single injection call that BaseBindingFragment makes on the generated component
 * when it attaches.
 */
package colorpicker;

public interface FragmentInjector {
   void inject(GradientFragment fragment);
}
