/*
 * Declares the injection method that HiltDrawableFragment calls on its component for
 * DrawableInjectable.
 */
package app.sticker.collection;

public interface DrawableFragmentComponent {
  void injectDrawableInjectable(DrawableInjectable drawableInjectable);
}
