/*
 * Declares the single injection method that HiltBaseFragment calls on its generated component.
 */
package app.base.hilt;

public interface FragmentComponent {
  void injectMainFeaturesFragment(MainFeaturesFragment mainFeaturesFragment);
}
