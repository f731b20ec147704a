/*
 * Holds direct references to the views of one card-style item layout, so callers can reach each
 * child without finding it by id. The constructor takes views that were already found and keeps
 * each in a final field. The item has a title and subtitle, an image inside a card, a label with a
 * value card, a caption, and an action card with its own text and button. getRoot returns the
 * ConstraintLayout that contains all of them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView imageView;

  public final CardView imageCard;

  public final AppCompatTextView label;

  public final AppCompatTextView valueText;

  public final CardView valueCard;

  public final AppCompatTextView caption;

  public final AppCompatTextView actionText;

  public final AppCompatButton actionButton;

  public final CardView actionCard;

  /**
   * Each argument is stored exactly as given, with no null check. Callers must keep this order:
   * several neighbouring parameters share the AppCompatTextView type, so a swap still compiles but
   * points a field at the wrong view.
   */
  public CardItemBinding2(ConstraintLayout rootView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatImageView imageView, CardView imageCard,
      AppCompatTextView label, AppCompatTextView valueText, CardView valueCard,
      AppCompatTextView caption, AppCompatTextView actionText, AppCompatButton actionButton,
      CardView actionCard) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.imageCard = imageCard;
    this.label = label;
    this.valueText = valueText;
    this.valueCard = valueCard;
    this.caption = caption;
    this.actionText = actionText;
    this.actionButton = actionButton;
    this.actionCard = actionCard;
  }

  /**
   * Returns the layout passed as rootView, which is the view a caller attaches or displays, not
   * any of the inner cards.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
