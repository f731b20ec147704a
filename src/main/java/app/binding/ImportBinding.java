/*
 * Holds the views of an import screen (list, picker, category strip, import and download buttons,
 * loading and error panels, and an auth view) as final fields set once by the constructor. No data
 * variables are declared; callers reach the views through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.ui.common.CategoryRecyclerView;
import com.design.studio.view.RequireAuthView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.oblemex.PickerRecyclerView;

public abstract class ImportBinding extends ViewDataBinding {

  public final RequireAuthView authView;

  public final CategoryRecyclerView categoryRecyclerView;

  /** The content-type picker, under the name the sticker and logo pages use (the same view). */
  public final CategoryRecyclerView typePickerView;

  public final AppCompatButton downloadButton;

  public final LinearLayout errorLayout;

  public final AppCompatTextView errorTextView;

  public final FloatingActionButton importButton;

  public final LinearLayout loadingLayout;

  public final PickerRecyclerView pickerRecyclerView;

  public final RecyclerView recyclerView;

  public final AppCompatButton retryButton;

  public final ConstraintLayout rootLayout;

  /**
   * Parameters follow their own order, with categoryRecyclerView last; a subclass must pass views
   * in exactly this order, or each view lands in the wrong field. That last view fills two fields.
   */
  public ImportBinding(Object _bindingComponent, View _root,
      RequireAuthView authView, AppCompatButton downloadButton, LinearLayout errorLayout,
      AppCompatTextView errorTextView, FloatingActionButton importButton,
      LinearLayout loadingLayout, PickerRecyclerView pickerRecyclerView, RecyclerView recyclerView,
      AppCompatButton retryButton, ConstraintLayout rootLayout,
      CategoryRecyclerView categoryRecyclerView) {
    // A local field count of 0 means no observable is watched.
    super(_bindingComponent, _root, 0);
    this.authView = authView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.typePickerView = categoryRecyclerView;
    this.downloadButton = downloadButton;
    this.errorLayout = errorLayout;
    this.errorTextView = errorTextView;
    this.importButton = importButton;
    this.loadingLayout = loadingLayout;
    this.pickerRecyclerView = pickerRecyclerView;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.rootLayout = rootLayout;
  }
}
