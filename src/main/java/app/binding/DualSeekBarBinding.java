/*
 * Abstract data-binding base for a ConstraintLayout holding two StartPointSeekBar controls, one
 * per axis by their names. Subclasses pass in the inflated views, and the final fields keep them
 * fixed for the binding's lifetime.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vashisthg.startpointseekbar.StartPointSeekBar;

public abstract class DualSeekBarBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final StartPointSeekBar xSeekBar;

  public final StartPointSeekBar ySeekBar;

  public DualSeekBarBinding(final Object localFieldId, final View root,
      final ConstraintLayout container, final StartPointSeekBar xSeekBar,
      final StartPointSeekBar ySeekBar) {
    super(localFieldId, root, 0);
    this.container = container;
    this.xSeekBar = xSeekBar;
    this.ySeekBar = ySeekBar;
  }

  public static final int viewCount = 0;
}
