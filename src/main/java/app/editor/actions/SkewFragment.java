/*
 * Shows one seek bar per skew axis. On each view creation both bars are reset to 0 and given a
 * SeekBarListener bound to this fragment: mode 4 for the x bar and mode 3 for the y bar. The root
 * container also gets touch feedback. skewX, skewY and skewListener are public, so the listeners
 * holding this fragment can read and set them.
 */
package app.editor.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.binding.DualSeekBarBinding;
import controls.TransformListener;
import app.ui.helpers.ViewExtensionsKt;
import app.widgets.SeekBarListener;

import com.design.studio.R;

import kotlin.jvm.internal.Intrinsics;

public final class SkewFragment extends HiltBindingFragment {

  public static final int DEFAULT_SKEW;

  public double skewX;

  public double skewY;

  public TransformListener skewListener;

  static {
    // DEFAULT_SKEW is fixed at 0, the same value both bars are reset to.
    DEFAULT_SKEW = 0;
  }

  /**
   * Inflates fragment_skew through data binding; onViewCreated casts getBinding to
   * DualSeekBarBinding, so the layout must produce that type.
   */
  @Override // app.base.BaseFragment
  public final ViewBinding onCreateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container) {
    final DualSeekBarBinding binding = (DualSeekBarBinding) androidx.databinding.DataBindingUtil.inflate(
        inflater, R.layout.fragment_skew, container, false, null);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
    return binding;
  }

  @Override // androidx.fragment.app.Fragment
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    ((DualSeekBarBinding) getBinding()).xSeekBar.setProgress(0.0);
    ((DualSeekBarBinding) getBinding()).xSeekBar.setOnSeekBarChangeListener(
        new SeekBarListener(this, 4));
    ((DualSeekBarBinding) getBinding()).ySeekBar.setProgress(0.0);
    ((DualSeekBarBinding) getBinding()).ySeekBar.setOnSeekBarChangeListener(
        new SeekBarListener(this, 3));
    // Touch feedback is set on the root container, which the binding exposes under the name
    // container.
    ConstraintLayout container = ((DualSeekBarBinding) getBinding()).container;
    Intrinsics.checkNotNullExpressionValue(container, "binding.rootLayout");
    ViewExtensionsKt.setTouchFeedback(container, true);
  }
}
