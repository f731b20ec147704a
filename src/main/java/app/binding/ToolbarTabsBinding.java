/*
 * Exposes the activity_images layout's back, search and clear buttons, search field, title and
 * search groups, tabs, view pager and category list as final fields, and inflates that layout into
 * this type.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarTabsBinding extends ViewDataBinding {

  public final AppCompatImageView backButton;

  public final RecyclerView categoryRecyclerView;

  public final AppCompatImageView clearButton;

  public final AppCompatImageView searchButton;

  public final AppCompatEditText searchEditText;

  public final Group searchGroup;

  public final TabLayout tabs;

  public final Group titleGroup;

  public final ViewPager viewPager;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass views in exactly this
   * order; three image views and two groups share types, so a swap among them would not be caught
   * at compile time.
   */
  public ToolbarTabsBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, RecyclerView categoryRecyclerView,
      AppCompatImageView clearButton, AppCompatImageView searchButton,
      AppCompatEditText searchEditText, Group searchGroup, TabLayout tabs, Group titleGroup,
      ViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.categoryRecyclerView = categoryRecyclerView;
    this.clearButton = clearButton;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
    this.searchGroup = searchGroup;
    this.tabs = tabs;
    this.titleGroup = titleGroup;
    this.viewPager = viewPager;
  }

  public static ToolbarTabsBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the cast throws ClassCastException if the
    // layout's binding is not a ToolbarTabsBinding.
    return (ToolbarTabsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.design.studio.R.layout.activity_images, null, false);
  }
}
