/*
 * Keeps direct references to every view of a list item layout. The layout has a title and
 * subtitle, an image card, a value card, a caption with two footnotes, an action card with a
 * button, and a detail card with three texts. The constructor only stores what it is given, in
 * parameter order, and getRoot returns the ConstraintLayout that holds them all.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView imageView;

  public final CardView imageCard;

  public final AppCompatTextView label;

  public final AppCompatTextView valueText;

  public final CardView valueCard;

  public final AppCompatTextView caption;

  public final AppCompatTextView footnote;

  public final AppCompatTextView footnoteSecondary;

  public final AppCompatButton actionButton;

  public final CardView actionCard;

  public final AppCompatTextView detailOne;

  public final AppCompatTextView detailTwo;

  public final AppCompatTextView detailThree;

  public final CardView detailCard;

  /**
   * Arguments must follow this order. Many neighbouring parameters are AppCompatTextView, so
   * swapping two of them, such as footnote and footnoteSecondary, compiles but binds the wrong
   * view. No argument is checked for null.
   */
  public ListItemBinding(ConstraintLayout rootView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatImageView imageView, CardView imageCard,
      AppCompatTextView label, AppCompatTextView valueText, CardView valueCard,
      AppCompatTextView caption, AppCompatTextView footnote,
      AppCompatTextView footnoteSecondary, AppCompatButton actionButton, CardView actionCard,
      AppCompatTextView detailOne, AppCompatTextView detailTwo, AppCompatTextView detailThree,
      CardView detailCard) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.imageCard = imageCard;
    this.label = label;
    this.valueText = valueText;
    this.valueCard = valueCard;
    this.caption = caption;
    this.footnote = footnote;
    this.footnoteSecondary = footnoteSecondary;
    this.actionButton = actionButton;
    this.actionCard = actionCard;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
    this.detailCard = detailCard;
  }

  /**
   * Returns the layout given as rootView, the view that callers attach or display.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
