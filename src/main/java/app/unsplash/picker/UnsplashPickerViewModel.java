/*
 * View model for the picker, using the base class's state and cleanup and built with a null
 * Application.
 */
package app.unsplash.picker;

public final class UnsplashPickerViewModel extends BaseViewModel {
    protected UnsplashPickerViewModel() {
        super(null);
    }
}
