package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.oblemex.PickerRecyclerView;

/**
 * Holds the picker sheet views: two picker lists, search, title and bottom bars.
 */
public abstract class PickerSheetBinding extends ViewDataBinding {

  public final AppCompatImageView backButton;

  public final LinearLayout bottomLayout;

  public final CardView colorCard;

  public final MaterialCardView cardView;

  public final AppCompatButton doneButton;

  public final AppCompatButton importButton;

  public final PickerRecyclerView pickerRecyclerView;

  public final AppCompatEditText searchEditText;

  public final Group searchGroup;

  public final LinearLayout titleLayout;

  public final AppCompatTextView titleTextView;

  public final PickerRecyclerView typePickerView;

  /**
   * Parameter order differs from field order and starts with pickerRecyclerView. A subclass must
   * follow this order, or views are assigned to the wrong fields.
   */
  public PickerSheetBinding(Object _bindingComponent, View _root,
      PickerRecyclerView pickerRecyclerView, AppCompatImageView backButton, Group searchGroup,
      LinearLayout titleLayout, AppCompatTextView titleTextView, AppCompatButton doneButton,
      LinearLayout bottomLayout, PickerRecyclerView typePickerView, AppCompatButton importButton,
      MaterialCardView cardView, CardView colorCard, AppCompatEditText searchEditText) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.colorCard = colorCard;
    this.cardView = cardView;
    this.doneButton = doneButton;
    this.importButton = importButton;
    this.pickerRecyclerView = pickerRecyclerView;
    this.searchEditText = searchEditText;
    this.searchGroup = searchGroup;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.typePickerView = typePickerView;
  }
}
