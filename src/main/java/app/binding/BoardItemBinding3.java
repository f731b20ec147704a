/*
 * Binds one Board to a board item view. setBoard stores the board and marks it dirty, and a later
 * executeBindings pass sets the card's aspect ratio from the board's export size and loads the
 * thumbnail into an image view. A dirty-flag word guarded by this object's lock links the two
 * sides, so setters and the binding pass agree on what still needs work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.background.ImageLoaderKt;
import com.design.studio.model.Board;
import com.design.studio.model.ExportSize;

public final class BoardItemBinding3 extends BoardItemBaseBinding {
  /**
   * Maps layout ids to slots in the bindings array; slots 0 to 2 are not listed here and come from
   * the layout's own bound views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.design.studio.R.id.gridPlaceholder, 3);
    sViewsWithIds.put(com.design.studio.R.id.moreBtn, 4);
    sViewsWithIds.put(com.design.studio.R.id.lockImageView, 5);
  }
  
  /**
   * Bit 0x1 means the board changed and bit 0x2 means everything must be rebound; the
   * constructor's invalidateAll replaces the all-ones start value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public final AppCompatImageView lockImageView;

  public BoardItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private BoardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CardView) bindings[1], (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[4]);
    final AppCompatImageView view2 = (AppCompatImageView) bindings[5];
    this.cardView.setTag(null);
    final ConstraintLayout body = (ConstraintLayout) bindings[0];
    body.setTag(null);
    this.lockImageView = (AppCompatImageView) bindings[2];
    this.lockImageView.setTag(null);
    root.setTag(com.design.studio.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setBoard(Board Board) {
    this.board = Board;
    synchronized(this) {
      // The board bit is set under the lock before the rebind request, so the next executeBindings
      // sees it; property id 2 is the same id setVariable routes here.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setBoard arriving during this pass sets
    // a new bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Board board = this.board;
    java.lang.String boardExportSizeRatio = null;
    ExportSize boardExportSize = null;

    // Mask 0x3 covers both bits: after setBoard the flags are 0x1, after invalidateAll they are
    // 0x2, and either way the ratio and image are recomputed.
    if ((dirtyFlags & 0x3L) != 0) {
        if(board != null) {
            // read board.exportSize
            boardExportSize = board.getExportSize();
        }

        if(boardExportSize != null) {
            // read board.exportSize.ratio
            boardExportSizeRatio = boardExportSize.getRatio();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setRatio(this.cardView, boardExportSizeRatio);
        // A null board or thumb path skips the image load and leaves the view as it was, while the
        // ratio is still set, to null when there is no export size.
        if ((board != null ? board.getThumbPath() : null) != null) {
            java.lang.String boardThumbPath = board.getThumbPath();
            ImageLoaderKt.loadImageWithSignature(this.lockImageView, boardThumbPath, board.getUpdatedAt(), 2);
        }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setBoard((Board) variable);
            return true;
        }
        return false;
    }
}
