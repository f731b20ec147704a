/*
 * Abstract data-binding base for the sticker-size screen: a LinearLayout root holding a
 * ScalerView. The root is stored twice, as root and rootLayout, both final and set together.
 * inflate builds the binding from fragment_sticker_size and casts whatever DataBindingUtil
 * returns.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.design.studio.view.ScalerView;

public abstract class ScalerBinding2 extends ViewDataBinding {

  public static final int ZERO;

  public final LinearLayout root;

  public final ScalerView scaler;

  static {
    ZERO = 0;
  }

  /** The same views under their ids' names (the implementation passes them in id order). */
  public final LinearLayout rootLayout;

  public ScalerBinding2(Object _bindingComponent, View _root, LinearLayout root,
      ScalerView scaler) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.scaler = scaler;
    this.rootLayout = root;
  }

  public static ScalerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return (ScalerBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, com.design.studio.R.layout.fragment_sticker_size, root, attachToRoot);
  }
}
