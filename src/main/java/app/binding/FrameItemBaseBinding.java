/*
 * Holds the views of a frame item (thumbnail, card, container and three icons) plus the DalteNex
 * frame they display, and leaves setFrame for a subclass to implement. Three extra fields are
 * aliases that point at views already passed in rather than at views of their own.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.design.studio.ui.content.frame.model.entity.DalteNex;

public abstract class FrameItemBaseBinding extends ViewDataBinding {
  public final AppCompatImageView thumbnail;

  public final CardView cardView;

  public final RelativeLayout container;

  public final AppCompatImageView lockIcon;

  public final AppCompatImageView premiumIcon;

  public final AppCompatImageView selectedIcon;

  /** The same views under their ids' names (item_stock_frame), as DalteNexAdapter reads them. */
  public final AppCompatImageView imageView;
  public final RelativeLayout downloadLayout;
  public final AppCompatImageView lockImageView;

  public FrameItemBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView thumbnail, CardView cardView, RelativeLayout container,
      AppCompatImageView lockIcon, AppCompatImageView premiumIcon,
      AppCompatImageView selectedIcon) {
    super(_bindingComponent, _root, 0);
    this.thumbnail = thumbnail;
    this.cardView = cardView;
    this.container = container;
    this.lockIcon = lockIcon;
    this.premiumIcon = premiumIcon;
    this.selectedIcon = selectedIcon;
    // Each alias is fixed here to its counterpart: imageView is the lock icon, downloadLayout is
    // the container and lockImageView is the premium icon, so work done through either name
    // reaches the same view.
    this.imageView = lockIcon;
    this.downloadLayout = container;
    this.lockImageView = premiumIcon;
  }

  public DalteNex frame;

  public abstract void setFrame(DalteNex Frame);
}
