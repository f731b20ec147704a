/*
 * Abstract data-binding base for a list screen with a back button, a search field and its icons, a
 * RecyclerView and an empty-state text. The constructor stores each view once, and stores
 * listContainer a second time as progressBarLayout, so both fields reach one LinearLayout. No
 * variables are declared, and the 0 passed to ViewDataBinding means no observable fields are
 * watched.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

  public static final int ZERO;

  public final AppCompatImageView backButton;

  public final AppCompatImageView clearButton;

  public final AppCompatTextView titleView;

  public final LinearLayout listContainer;

  public final RecyclerView recyclerView;

  public final AppCompatImageView searchIcon;

  public final AppCompatEditText searchInput;

  public final AppCompatImageView closeButton;

  public final AppCompatImageView micButton;

  public final TextView emptyText;

  static {
    ZERO = 0;
  }

  /** The same views under their ids' names (the implementation passes them in id order). */
  public final LinearLayout progressBarLayout;

  public ListScreenBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, AppCompatImageView clearButton, AppCompatTextView titleView,
      LinearLayout listContainer, RecyclerView recyclerView, AppCompatImageView searchIcon,
      AppCompatEditText searchInput, AppCompatImageView closeButton, AppCompatImageView micButton,
      TextView emptyText) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.titleView = titleView;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.closeButton = closeButton;
    this.micButton = micButton;
    this.emptyText = emptyText;
    // Both names are final and are set together here, so they cannot point at different views.
    this.progressBarLayout = listContainer;
  }
}
