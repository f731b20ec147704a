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
   * Views under their ids' names (fragment_fonts), as FontsFragment reads them; the constructor
   * receives the views in id order (categoryPickerView, closeSearchButton, contentViewGroup,
   * errorLayout, errorTextView, importButton, loadingLayout, pickerRecyclerView, retryButton,
   * searchButton, searchCardView, searchEditText).
   */
  public final PickerRecyclerView categoryPickerView;
  public final Group contentViewGroup;
  public final LinearLayout errorLayout;
  public final LinearLayout loadingLayout;
  public final MaterialCardView searchButton;
  public final CardView searchCardView;

  /**
   * Parameter order differs from field order and starts with pickerRecyclerView. A subclass must
   * follow this order, or views are assigned to the wrong fields. The subclass hands the
   * categoryPickerView view first and the pickerRecyclerView view (the fonts list) as
   * typePickerView; the fields carry the ids' names.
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
    this.pickerRecyclerView = typePickerView;
    this.searchEditText = searchEditText;
    this.searchGroup = searchGroup;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.typePickerView = typePickerView;
    this.categoryPickerView = pickerRecyclerView;
    this.contentViewGroup = searchGroup;
    this.errorLayout = titleLayout;
    this.loadingLayout = bottomLayout;
    this.searchButton = cardView;
    this.searchCardView = colorCard;
  }

  public static PickerSheetBinding inflate(android.view.LayoutInflater inflater) {
    return (PickerSheetBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.design.studio.R.layout.fragment_fonts, null, false);
  }
}
