/*
 * Holds the card, grid placeholder and more-button views of a board item, together with the Board
 * they show. A subclass maps these views from the inflated layout and implements setBoard to
 * record the board and schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.design.studio.model.Board;

public abstract class BoardItemBaseBinding extends ViewDataBinding {
  public final CardView cardView;

  public final AppCompatImageView gridPlaceholder;

  public final AppCompatImageView moreButton;

  public BoardItemBaseBinding(Object _bindingComponent, View _root, CardView cardView,
      AppCompatImageView gridPlaceholder, AppCompatImageView moreButton) {
    // The 0 passed up means no observable local fields are tracked for this binding.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.gridPlaceholder = gridPlaceholder;
    this.moreButton = moreButton;
  }

  public Board board;

  public abstract void setBoard(Board Board);
}
