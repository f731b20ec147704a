/*
 * Exposes the views of the gradient editor screen as final fields set once by a subclass: the
 * pickers, the color list, the type and orientation controls, the details group and the selection
 * layout. Callers obtain an instance through inflate, which inflates the fragment_gradient layout
 * through the data binding library and returns its binding typed as this class.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblemex.PickerRecyclerView;

public abstract class GradientEditorBaseBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE = 0;

  public final PickerRecyclerView categoryPickerView;

  public final RecyclerView colorsRecyclerView;

  public final ConstraintLayout rootLayout;

  public final RecyclerView gradientPickerView;

  public final CardView gradientTypeButton;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View gradientTypeView;

  public final Group detailsGroup;

  public final RelativeLayout orientationButton;

  public final AppCompatImageView orientationImageView;

  public final RelativeLayout selectionLayout;

  public GradientEditorBaseBinding(Object _bindingComponent, View _root,
      PickerRecyclerView categoryPickerView, RecyclerView colorsRecyclerView,
      ConstraintLayout rootLayout, RecyclerView gradientPickerView, CardView gradientTypeButton,
      View gradientTypeView, Group detailsGroup, RelativeLayout orientationButton,
      AppCompatImageView orientationImageView, RelativeLayout selectionLayout) {
    super(_bindingComponent, _root, 0);
    this.categoryPickerView = categoryPickerView;
    this.colorsRecyclerView = colorsRecyclerView;
    this.rootLayout = rootLayout;
    this.gradientPickerView = gradientPickerView;
    this.gradientTypeButton = gradientTypeButton;
    this.gradientTypeView = gradientTypeView;
    this.detailsGroup = detailsGroup;
    this.orientationButton = orientationButton;
    this.orientationImageView = orientationImageView;
    this.selectionLayout = selectionLayout;
  }

  public static GradientEditorBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The cast throws ClassCastException if the layout's binding class is not a subtype of this
    // one; attachToRoot decides whether the inflated view is added to root.
    return (GradientEditorBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.design.studio.R.layout.fragment_gradient, root, attachToRoot);
  }
}
