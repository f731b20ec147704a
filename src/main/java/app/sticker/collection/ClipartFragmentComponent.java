/*
 * Declares the injection method that HiltClipartFragment calls on its component for
 * ObjectFeaturesFragment.
 */
package app.sticker.collection;

public interface ClipartFragmentComponent {
  void injectObjectFeaturesFragment(ObjectFeaturesFragment objectFeaturesFragment);
}
