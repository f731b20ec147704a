/*
 * Abstract data-binding base holding two picker containers typed only as ViewGroup, so subclasses
 * may pass any layout. The 0 means no observed local fields.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class PickerLayoutBinding extends ViewDataBinding {
  public final ViewGroup framePicker;

  public final ViewGroup platformPicker;

  public PickerLayoutBinding(Object _bindingComponent, View _root,
      ViewGroup framePicker, ViewGroup platformPicker) {
    super(_bindingComponent, _root, 0);
    this.framePicker = framePicker;
    this.platformPicker = platformPicker;
  }
}
